/*
 * Supplies three tab pages to the FragmentNavigator library. Position 1 gets an order page, 2 a
 * "my" page, and any other position a home page; each page is tagged with the class name plus its
 * position.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.bribevan.smartlogistics.consignor.ui.fragment.MainHomeFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.MainMyFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.MainOrderFragment;

/**
 * The tabs of MainTabActivity: 0 home, 1 orders, 2 my.
 */
public class FragmentAdapter implements FragmentNavigatorAdapter {

    @Override
    public Fragment onCreateFragment(int position) {
        // Every position other than 1 and 2, including 0 and out-of-range values, falls to the
        // home page.
        switch (position) {
            case 1:
                return MainOrderFragment.getInstance(position);
            case 2:
                return new MainMyFragment();
            default:
                return MainHomeFragment.getInstance(position);
        }
    }

    @Override
    public String getTag(int position) {
        // Gives one distinct tag per position, for example FragmentAdapter2 for position 2.
        return FragmentAdapter.class.getSimpleName() + position;
    }

    @Override
    public int getCount() {
        // Must match the positions handled in onCreateFragment, which are 0, 1 and 2.
        return 3;
    }
}
