/*
 * Submits a gender change for the user profile and exposes the reply as a ProfileGenderResult
 * LiveData. The request goes through the shared HTTP interface on the io scheduler, and its
 * callbacks are delivered on the main thread. A real reply is stored as it arrives. A failure is
 * turned into a new result that carries the converted code and message, so observers get a value
 * in both cases.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.ProfileGenderAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileGenderResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetSexViewModel extends BaseViewModel{

    //ProfileGender
    private MutableLiveData<ProfileGenderResult> mProfileGenderResult = new MutableLiveData<>();
    /**
     * Starts the request; the same name with no arguments returns the LiveData. Null or empty
     * headers, or a null body, make it return without logging or sending anything.
     */
    public void getProfileGenderResult(final ProfileGenderAsk ask, final Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return ;
        }
        if (ask == null) {
            return ;
        }
        // The log entry shows the request body and only the header keys.
        GXLogUtils.getInstance().d("设置性别" + "--发起", "https://api.shipper.example/user/profile/gender", ask.toString() + " , header:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .profileGender(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileGenderResult>() {
                    // The Disposable is ignored, so a request in flight is not cancelled from
                    // here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfileGenderResult profileGenderResult) {
                        GXLogUtils.getInstance().d("设置性别" + "--结果", "https://api.shipper.example/user/profile/gender", profileGenderResult.toString());
                        if (profileGenderResult == null) {
                            return ;
                        }
                        // setValue runs on the main thread because of the earlier observeOn, which
                        // is required for MutableLiveData.setValue.
                        mProfileGenderResult.setValue(profileGenderResult);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is mapped to a code and message and placed into a freshly
                        // built result, so failures and replies reach the same observer.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfileGenderResult profileGenderResult = new ProfileGenderResult();
                        profileGenderResult.setCode(apiException.code);
                        profileGenderResult.setMessage(apiException.message);
                        mProfileGenderResult.setValue(profileGenderResult);
                        GXLogUtils.getInstance().d("设置性别" + "--出错", "https://api.shipper.example/user/profile/gender", (e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message));
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        ;
    }

    public LiveData<ProfileGenderResult> getProfileGenderResult() {
        return mProfileGenderResult;
    }

}
