/*
 * RxJava observer that feeds each response into a LiveData. onNext logs the entity and posts it
 * unchanged. onError creates a fresh T from clazz, fills it with the code and message that
 * ExceptionEngineUtils derives from the throwable, and posts that instead, so LiveData observers
 * get a T on success and on failure. Because setValue is used, the stream must deliver on the main
 * thread.
 */
package com.bribevan.smartlogistics.consignor.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//Xxx继承BaseBean，那么ObserverBase类也必须泛型继承才能通过类名获取到类。
public class ObserverBase<T extends BaseBean> implements Observer<T> {
    private MutableLiveData mLiveData;
    private String netName;
    private String netUrl;
    /**
     * Needed because T is erased at runtime; onError uses it to create an error object of the
     * right type.
     */
    private Class<T> clazz;
    // 例如：你泛型继承的类是CodePostResult，但构造函数传参MutableLiveData时又传了Xxx包下的CodePostResult类，会报错

    /**
     * @param liveData MutableLiveData<Xxx>
     * @param clazz    Xxx.class
     * @param netName  你调用的哪个接口，测操作需求改吧--例如 get会话
     * @param netUrl   接口字符串：例如：https://api.example/rest/order/sessionReport
     */
    public ObserverBase(MutableLiveData<T> liveData, Class<T> clazz, String netName, String netUrl) {
        mLiveData = liveData;
        this.netName = netName;
        this.netUrl = netUrl;
        this.clazz = clazz;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull T entity) {
        GXLogUtils.getInstance().d(netName + "--1结果", netUrl, entity.toString());
        mLiveData.setValue(entity);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        T t = null;

        try {
            // Class.newInstance requires T to have an accessible no-argument constructor.
            t = clazz.newInstance();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        ExceptionEngineUtils.ApiException ae = ExceptionEngineUtils.handleException(e);

        t.setCode(ae.code);
        t.setMessage(ae.message);
        mLiveData.setValue(t);
        GXLogUtils.getInstance().d(netName + "--13出错", netUrl, e.getMessage() + " ， code=" + ae.code + " ， message=" + ae.message);
    }

    @Override
    public void onComplete() {

    }
}
