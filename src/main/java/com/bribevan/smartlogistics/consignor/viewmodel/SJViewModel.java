/*
 * Holds one text LiveData that starts with a fixed string and is replaced by a second string 5000
 * ms after construction.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;

public class SJViewModel extends BaseViewModel {

    private MutableLiveData<String> mText;

    public SJViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
        // new Handler() binds to the Looper of the constructing thread, so the ViewModel must be
        // created on a Looper thread, normally main, where the delayed setValue then runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mText.setValue("T1111111111his is dashboard fragment");
            }
        }, 5000);
    }

    public LiveData<String> getText() {
        return mText;
    }
}
