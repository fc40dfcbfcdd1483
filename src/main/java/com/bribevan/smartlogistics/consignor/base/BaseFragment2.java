package com.bribevan.smartlogistics.consignor.base;

import androidx.fragment.app.Fragment;

/**
 * Base for the order list pages: lazyLoad2 runs once when the page first resumes, shown or not (the
 * pages take that call as their automatic first load), then every time the page is shown to the user,
 * whether the pager reports that through setUserVisibleHint or by resuming only the current page.
 */
public abstract class BaseFragment2 extends Fragment {

    private boolean resumedOnce;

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
        if (!resumedOnce || getUserVisibleHint()) {
            resumedOnce = true;
            lazyLoad2();
        }
    }
}
