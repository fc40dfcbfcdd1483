/*
 * Fetches one page of the consignor's integral-log records. The request method passes offset,
 * limit and caller-supplied headers to the main logistics request interface on the IO scheduler.
 * On the main thread it publishes either the response or an error wrapper built by
 * ExceptionEngineUtils into one LiveData, which the no-argument overload exposes read-only.
 * Subscriptions are tracked in a CompositeDisposable that is cleared in onCleared.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.ProfileIntegralLogsResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class IntegralViewModel extends BaseViewModel {
    private MutableLiveData<ProfileIntegralLogsResult> mProfileIntegralLogsResult;
    /**
     * This holds each request's Disposable from onSubscribe, so onCleared can stop any request
     * still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public IntegralViewModel() {
        mProfileIntegralLogsResult = new MutableLiveData<>();
    }

    /**
     * 获取积分记录信息
     */
    public void getProfileIntegralLogsResult(final int offset, final int limit, final Map<String, String> headers) {
        // Unlike the insurance calls, the headers come from the caller. Null or empty headers end
        // the call silently: no request is sent and the LiveData is not updated.
        if (null == headers || headers.size() == 0) {
            return;
        }

        // This string is used only as a label in the log lines below.
        final String url = "https://logistics-api.example/user/profile/consignor/integral-logs";
        GXLogUtils.getInstance().d("积分记录列表"+"--发起",
                url,
                "offset:"+offset
                        +" , limit:"+limit
                        +" , headers:"+headers
        );
        // offset and limit are passed to profileIntegralLogs unchanged, with no range check here.
        HttpUtils.getInstance().getHttpRequestInterface().profileIntegralLogs(
                offset,
                limit,
                headers
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileIntegralLogsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ProfileIntegralLogsResult profileIntegralLogsResult) {
                        GXLogUtils.getInstance().d("积分记录列表" + "--结果",
                                url, profileIntegralLogsResult.toString());
                        if (null == profileIntegralLogsResult) {
                            return;
                        }
                        // Each successful page replaces the previous value, so observers see only
                        // the most recent page, not an accumulated list.
                        mProfileIntegralLogsResult.setValue(profileIntegralLogsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error becomes a new ProfileIntegralLogsResult carrying the code and
                        // message and is published to the same LiveData, so observers must check
                        // the code to tell failure from success.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        ProfileIntegralLogsResult result = new ProfileIntegralLogsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);

                        mProfileIntegralLogsResult.setValue(result);
                        GXLogUtils.getInstance().d("积分记录列表" + "--出错",
                                url,
                                e.getMessage()
                                        + " ， code="+exception.code
                                        + " ， message="+exception.message
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This shares its name with the request method, but this overload only returns the holder as
     * read-only LiveData.
     */
    public LiveData<ProfileIntegralLogsResult> getProfileIntegralLogsResult() {
        return mProfileIntegralLogsResult;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes every pending request, so no callback calls setValue after the
        // ViewModel is finished.
        mDisposables.clear();
    }

}
