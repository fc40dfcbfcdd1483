package com.bribevan.smartlogistics.consignor.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the order-detail pager. The pager only drives the tabs; the pages' content is drawn by
 * OrdersInfoActivity's horizontal scroll view.
 */
public class OrderInfoFragment extends Fragment {

    public static Fragment getInstance() {
        return new OrderInfoFragment();
    }
}
