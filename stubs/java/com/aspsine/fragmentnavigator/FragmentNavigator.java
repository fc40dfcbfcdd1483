// Stand-in for FragmentNavigator (not served): shows one of the adapter's fragments in a container, adding it on first
// use and hiding the others.
package com.aspsine.fragmentnavigator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentNavigator {
    private static final String EXTRA_CURRENT_POSITION = "fragment_navigator_current_position";
    private final FragmentManager fragmentManager;
    private final FragmentNavigatorAdapter adapter;
    private final int containerViewId;
    private int defaultPosition, currentPosition;

    public FragmentNavigator(FragmentManager fragmentManager, FragmentNavigatorAdapter adapter, int containerViewId) {
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
        this.containerViewId = containerViewId;
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void onCreate(Bundle savedInstanceState) {
        showFragment(savedInstanceState == null ? defaultPosition : savedInstanceState.getInt(EXTRA_CURRENT_POSITION, defaultPosition));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_CURRENT_POSITION, currentPosition);
    }

    public void showFragment(int position) {
        show(position, false, false);
    }

    // Drops every fragment and shows a new one for position.
    public void resetFragments(int position, boolean allowingStateLoss) {
        show(position, true, allowingStateLoss);
    }

    private void show(int position, boolean reset, boolean allowingStateLoss) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(adapter.getTag(i));
            if (fragment != null && reset) {
                transaction.remove(fragment);
                fragment = null;
            }
            if (i != position) {
                if (fragment != null) transaction.hide(fragment);
            } else if (fragment == null) {
                transaction.add(containerViewId, adapter.onCreateFragment(i), adapter.getTag(i));
            } else {
                transaction.show(fragment);
            }
        }
        if (allowingStateLoss) transaction.commitNowAllowingStateLoss();
        else transaction.commitNow();
        currentPosition = position;
    }
}
