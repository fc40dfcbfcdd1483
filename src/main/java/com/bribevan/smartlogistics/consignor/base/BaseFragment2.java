package com.bribevan.smartlogistics.consignor.base;

import androidx.fragment.app.Fragment;

/**
 * Base for the order list pages: lazyLoad2 runs every time the page is shown to the user, whether the
 * pager reports that through setUserVisibleHint or by resuming only the current page.
 */
public abstract class BaseFragment2 extends Fragment {

    protected abstract void lazyLoad2();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            lazyLoad2();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyLoad2();
        }
    }
}
