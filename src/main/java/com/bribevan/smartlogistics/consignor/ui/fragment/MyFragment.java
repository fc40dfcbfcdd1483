/*
 * Shows a screen whose left navigation item is hidden and whose center title is set to "我的", and
 * copies the text LiveData of MyViewModel into a TextView. initView must run before lazyLoad,
 * because lazyLoad uses the view model that initView obtains.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseFragment;
import com.bribevan.smartlogistics.consignor.viewmodel.MyViewModel;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {
    Activity mActivity;
    private MyViewModel myViewModel;
    @BindView(R.id.text_notifications)
    TextView textView;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    private static MyFragment mMyFragment;
    private static boolean isLoaded = false;

    public MyFragment() {
    }

    /**
     * Returns one instance kept in a static field. It is created on the first call, and every
     * later call returns that same object.
     */
    public static Fragment getInstance() {
        if (mMyFragment == null) {
            mMyFragment = new MyFragment();
        }

        return mMyFragment;
    }

    @Override
    public void initView() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so repeated initView
        // calls get the same MyViewModel.
        myViewModel =
                ViewModelProviders.of(this).get(MyViewModel.class);

        // INVISIBLE rather than GONE keeps the left item's space, so the title does not shift.
        navigationBarUI_Left.setVisibility(View.INVISIBLE);
        navigationBarUI_Center_Title.setText("我的");
    }

    @Override
    public void lazyLoad() {
        // Observing with the view lifecycle owner stops updates when the view is destroyed, so
        // textView is not written after that point.
        myViewModel.getText().observe(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }


        });
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_my;
    }

}
