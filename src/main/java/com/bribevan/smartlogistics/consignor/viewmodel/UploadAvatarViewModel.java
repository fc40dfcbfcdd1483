/*
 * Sends an image file to the server by one of two routes and publishes each reply through its own
 * LiveData. getProfileAvatarResult sends the file with headers supplied by the caller through the
 * main request interface. getUploadImages sends the file alone through HttpUtils.getMusicApi().
 * Both return at once for a null file, run the call on the io scheduler and deliver on the main
 * thread. Both turn a failure into a result object carrying the code and message from
 * ExceptionEngineUtils. Callers observe the no-argument getters and trigger uploads with the
 * overloads of the same name.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarResult;
import com.bribevan.smartlogistics.consignor.interfaces.UploadImages;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;

public class UploadAvatarViewModel extends BaseViewModel {
    /**
     * Reply of the avatar upload, or an error result built from the failure.
     */
    private MutableLiveData<ProfileAvatarResult> mProfileAvatarResult;
    /**
     * Reply of the plain image upload, kept separate so the two routes do not overwrite each
     * other.
     */
    private MutableLiveData<UploadImages> mUploadImages;

    public UploadAvatarViewModel() {
        super();
        mProfileAvatarResult = new MutableLiveData<>();
        mUploadImages = new MutableLiveData<>();
    }


    /**
     * 头像上传
     */
    public void getProfileAvatarResult(MultipartBody.Part file,Map<String,String> headers){

        // Without a file, no request is made and the LiveData keeps its previous value.
        if (file == null) return;

        // The headers map may be null; the log then prints null, and otherwise it prints only the
        // header names.
        GXLogUtils.getInstance().d("头像上传" + "--发起", "https://api.shipping.example/user/profile/consignor/avatar", "headers:"+(headers == null ? null : headers.keySet())+" , file："+file);
        // The caller's headers are forwarded unchanged; unlike TransportersViewModel, no nonce,
        // token or signature is added here.
        HttpUtils.getInstance().getHttpRequestInterface().profileAvatar(file,headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileAvatarResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onNext(ProfileAvatarResult result) {
                        GXLogUtils.getInstance().d("头像上传" + "--结果", "https://api.shipping.example/user/profile/consignor/avatar", result.toString());
                        if (result == null) return;
                        mProfileAvatarResult.setValue(result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The error is mapped to a code and message inside a new
                        // ProfileAvatarResult, so observers get a value on failure too.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfileAvatarResult result = new ProfileAvatarResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mProfileAvatarResult.setValue(result);

                        GXLogUtils.getInstance().d("头像上传" + "--出错", "https://api.shipping.example/user/profile/consignor/avatar", e.getMessage()+" ， code="+apiException.code+" ， message="+apiException.message);
                    }
                    @Override
                    public void onComplete() {}
                });

    }

    /**
     * Read-only view; values arrive only from the avatar upload method.
     */
    public LiveData<ProfileAvatarResult> getProfileAvatarResult() {
        return mProfileAvatarResult;
    }


    /**
     * Read-only view; values arrive only from the one-argument getUploadImages.
     */
    public LiveData<UploadImages> getUploadImages() {
        return mUploadImages;
    }


    /**
     * Uses a different API object and sends no headers; its log lines share the avatar upload tag,
     * so only the endpoint distinguishes them.
     */
    public void getUploadImages(MultipartBody.Part file){
        if (file == null) return;

        GXLogUtils.getInstance().d("头像上传" + "--发起", "https://www.shipping.example/app/upload/images", " , file："+file);
        HttpUtils.getMusicApi().uploadImages(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadImages>() {
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onNext(UploadImages result) {
                        GXLogUtils.getInstance().d("头像上传" + "--结果", "https://www.shipping.example/app/upload/images", result.toString());
                        if (result == null) return;
                        // setValue is valid here because observeOn moved delivery to the main
                        // thread.
                        mUploadImages.setValue(result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Same error mapping as the avatar route, but the result is stored in
                        // mUploadImages.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        UploadImages result = new UploadImages();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mUploadImages.setValue(result);

                        GXLogUtils.getInstance().d("头像上传" + "--出错", "https://www.shipping.example/app/upload/images", e.getMessage()+" ， code="+apiException.code+" ， message="+apiException.message);
                    }
                    @Override
                    public void onComplete() {}
                });
    }

}
