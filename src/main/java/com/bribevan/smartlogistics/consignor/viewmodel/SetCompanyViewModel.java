/*
 * Sets the consignor's company on the user profile and fetches the list of consign organizations,
 * publishing each outcome through its own LiveData. Each request method checks its inputs, runs
 * the call on the io scheduler and switches back to the main thread. It then sets either the
 * response or a code/message error result. The matching no-argument getter exposes that LiveData,
 * so a screen subscribes once and then triggers requests.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.ConsignOrgsResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileConsignOrgAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileConsignOrgResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetCompanyViewModel extends BaseViewModel {

    /**
     * Receives both the server response and the error result of the profile update, so one
     * observer handles success and failure.
     */
    private MutableLiveData<ProfileConsignOrgResult> mProfileConsignOrgResult;
    private MutableLiveData<ConsignOrgsResult> mConsignOrgsResult;

    /**
     * Both LiveData objects are built once here and reused for every request made through this
     * ViewModel.
     */
    public SetCompanyViewModel() {
        if (mProfileConsignOrgResult == null) {
            mProfileConsignOrgResult = new MutableLiveData<>();
        }
        if (mConsignOrgsResult == null) {
            mConsignOrgsResult = new MutableLiveData<>();
        }
    }

    /**
     * Sends the chosen company and returns nothing; the outcome arrives through
     * getProfileConsignOrgResult().
     */
    public void getProfileConsignOrgResult(ProfileConsignOrgAsk profileConsignOrgAsk, Map<String, String> headers) {
        // Missing headers or a null request body stop here with no request sent and no value
        // posted, so observers are not notified.
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (profileConsignOrgAsk == null) {
            return;
        }
        // header values carry the token, so only their names are logged
        GXLogUtils.getInstance().d("设置公司" + "--发起", "https://api.freight.example/user/profile/consignor/consign-org", profileConsignOrgAsk.toString() + " , header:" + headers.keySet());

        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) is
        // needed because setValue may only be called on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().profileConsignOrg(profileConsignOrgAsk, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileConsignOrgResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfileConsignOrgResult result) {
                        GXLogUtils.getInstance().d("设置公司" + "--结果", "https://api.freight.example/user/profile/consignor/consign-org", result.toString());
                        if (result == null) {
                            return;
                        }
                        mProfileConsignOrgResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and server failures become an ApiException whose code and
                        // message are copied into an otherwise empty result.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        ProfileConsignOrgResult result = new ProfileConsignOrgResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mProfileConsignOrgResult.setValue(result);

                        GXLogUtils.getInstance().d("设置公司" + "--出错", "https://api.freight.example/user/profile/consignor/consign-org", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the same instance the request method writes, typed as LiveData so callers cannot set
     * values through it.
     */
    public LiveData<ProfileConsignOrgResult> getProfileConsignOrgResult() {
        return mProfileConsignOrgResult;
    }

    /**
     * Loads the company list into mConsignOrgsResult; with null or empty headers it returns
     * without sending a request.
     */
    public void getmConsignOrgsResult(Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("查询公司" + "--发起", "https://api.freight.example/user/consign-orgs", " , headers" + headers.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().consignOrgs(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConsignOrgsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConsignOrgsResult result) {
                        GXLogUtils.getInstance().d("查询公司" + "--结果", "https://api.freight.example/user/consign-orgs", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Each successful response replaces the previous list entirely; nothing is
                        // merged with earlier results.
                        mConsignOrgsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        ConsignOrgsResult result = new ConsignOrgsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mConsignOrgsResult.setValue(result);

                        GXLogUtils.getInstance().d("查询公司" + "--出错", "https://api.freight.example/user/consign-orgs", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Observable view of the company list filled by getmConsignOrgsResult, including error results
     * that carry only code and message.
     */
    public LiveData<ConsignOrgsResult> getConsignOrgsResult() {
        return mConsignOrgsResult;
    }
}
