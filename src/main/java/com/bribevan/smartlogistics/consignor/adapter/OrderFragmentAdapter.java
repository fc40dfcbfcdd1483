/*
 * Adds no behaviour of its own and passes the fragment manager and page list straight to
 * OrderFragmentAdapter2.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The name the order pagers use for OrderFragmentAdapter2.
 */
public class OrderFragmentAdapter extends OrderFragmentAdapter2 {

    public OrderFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
