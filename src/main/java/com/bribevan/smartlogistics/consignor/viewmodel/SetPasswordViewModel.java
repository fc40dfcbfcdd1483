/*
 * Sends a request to set the profile password and reports the result through a LiveData. A single
 * call passes the request body and headers to the HTTP interface. The work runs on the io
 * scheduler and its callbacks come back on the main thread. The success path and the error path
 * both write a SetProfilePasswordResult into one field, so the observing screen receives one kind
 * of object whatever the outcome and reads its code and message to decide what happened.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.SetProfilePasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.SetProfilePasswordResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetPasswordViewModel extends BaseViewModel{

    //SetProfilePassword
    private MutableLiveData<SetProfilePasswordResult> mSetProfilePasswordResult = new MutableLiveData<>();
    /**
     * Starts the request; the getter with the same name but no arguments returns the result
     * holder. If headers are null or empty, or the body is null, the method returns at once and
     * nothing is emitted.
     */
    public void getSetProfilePasswordResult(final SetProfilePasswordAsk ask, final Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return ;
        }
        if (ask == null) {
            return ;
        }
        // The request body holds the password, so it is not logged
        GXLogUtils.getInstance().d("设置密码" + "--发起", "https://api.shipper.example/user/profile/password", " , header:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .setProfilePassword(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SetProfilePasswordResult>() {
                    // The subscription handle is dropped, so the call cannot be cancelled from
                    // this class.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SetProfilePasswordResult setProfilePasswordResult) {
                        GXLogUtils.getInstance().d("设置密码" + "--结果", "https://api.shipper.example/user/profile/password", setProfilePasswordResult.toString());
                        if (setProfilePasswordResult == null) {
                            return ;
                        }
                        // A non-null reply is pushed as-is to observers, on the main thread that
                        // observeOn selected.
                        mSetProfilePasswordResult.setValue(setProfilePasswordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is turned into a code and message and stored as a new result
                        // object, so observers are not left waiting when the request fails.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        SetProfilePasswordResult setProfilePasswordResult = new SetProfilePasswordResult();
                        setProfilePasswordResult.setCode(apiException.code);
                        setProfilePasswordResult.setMessage(apiException.message);
                        mSetProfilePasswordResult.setValue(setProfilePasswordResult);
                        // The log entry records the raw exception message next to the converted
                        // code and message, so both can be compared when tracing an error.
                        GXLogUtils.getInstance().d("设置密码" + "--出错", "https://api.shipper.example/user/profile/password", (e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message));
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        ;
    }

    public LiveData<SetProfilePasswordResult> getSetProfilePasswordResult() {
        return mSetProfilePasswordResult;
    }

}
