/*
 * Keeps a placeholder text and the home screen data in LiveData; getHomeListData starts a fetch
 * and hands back the LiveData that the fetch fills on the main thread.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bribevan.smartlogistics.consignor.bean.HomeBean;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeViewModel extends ViewModel {

    public enum RefurbishMode {DROP_DOWN, DROP_UP}

    private MutableLiveData<String> mText;

    private MutableLiveData<HomeBean> mHomeBean = new MutableLiveData<>();

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }

    public LiveData<HomeBean> getHomeListData(Activity activity) {
        nextRequestHomeInterface(RefurbishMode.DROP_DOWN);
        return mHomeBean;
    }

    public void nextRequestHomeInterface(RefurbishMode mode) {
        // On success the bean replaces the LiveData's value; on failure only the stack trace is
        // printed and the last value stays.
        HttpUtils.getInstance().getHttpRequestInterface().getHomeBean()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mHomeBean::setValue, Throwable::printStackTrace);
    }
}
