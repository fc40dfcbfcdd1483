/*
 * Loads one JSON news resource through the separate client returned by
 * HttpUtils.getRealTimeInfo(). It publishes either that resource or an error-filled RealTimeInfo
 * through a single LiveData. The request runs on the io scheduler and the result is set on the
 * main thread, where setValue is allowed. A call with a null or empty header map does nothing, so
 * observers keep whatever value they last saw.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.RealTimeInfo;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RealTimeInfoViewModel extends BaseViewModel {

    private MutableLiveData<RealTimeInfo> mRealTimeInfo;

    public RealTimeInfoViewModel() {
        mRealTimeInfo = new MutableLiveData<>();
    }

    public LiveData<RealTimeInfo> getRealTimeInfo() {
        return mRealTimeInfo;
    }

    /**
     * Overloads the getter's name: the no-argument form returns the LiveData, and this form starts
     * a fetch. Each call starts a new request, and if two overlap, the one that finishes last sets
     * the value observers end with.
     */
    public void getRealTimeInfo(Map<String,String> header){

        if(header == null || header.size() == 0)
            return ;

        GXLogUtils.getInstance().d("行业资讯" + "--发起", "https://res.logistics.example/js/class/class3_newnews.json", " , header:" + header.keySet());
        // Uses HttpUtils.getRealTimeInfo() rather than getInstance().getHttpRequestInterface(),
        // matching the different host shown in the logged URL.
        HttpUtils.getRealTimeInfo().getRealTimeInfo(header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RealTimeInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RealTimeInfo realTimeInfo) {
                GXLogUtils.getInstance().d("行业资讯" + "--结果", "https://res.logistics.example/js/class/class3_newnews.json", realTimeInfo.toString());
                if(realTimeInfo == null)
                    return ;
                mRealTimeInfo.setValue(realTimeInfo);
            }

            @Override
            public void onError(Throwable t) {
                // Errors become a RealTimeInfo whose code and message come from
                // ExceptionEngineUtils, so the observer tells failure apart by those fields rather
                // than through a separate channel.
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(t);
                RealTimeInfo realTimeInfo = new RealTimeInfo();
                realTimeInfo.setCode(exception.code);
                realTimeInfo.setMessage(exception.message);
                mRealTimeInfo.setValue(realTimeInfo);
                GXLogUtils.getInstance().d("行业资讯" + "--出错", "https://res.logistics.example/js/class/class3_newnews.json", t.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);

            }

            @Override
            public void onComplete() {

            }

        });
    }
}
