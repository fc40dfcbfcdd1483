/*
 * Shows three full-screen images in a ViewPager, with one button that leaves for the login screen
 * from any page. The button's label follows the page: the last page invites the user to start, and
 * earlier pages offer to skip. Before leaving, the click stores this class's name in
 * ConstantUtils.Common.comfromFlag.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.GuidePagerAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide pages; the button skips them, or on the last page starts, and leads to login.
 */
public class GuideActivity extends BaseActivity {

    /**
     * Image resources in display order. Their count also decides which position counts as the last
     * page.
     */
    private static final int[] PAGES = {R.mipmap.app_lauch_page, R.mipmap.app_bg_icon, R.mipmap.app_consignor};

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_guide, null);
    }

    @Override
    public void initView() {
        // One ImageView per resource, cropped to fill the page, handed to the adapter in the same
        // order.
        List<ImageView> pages = new ArrayList<>();
        for (int res : PAGES) {
            ImageView image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(res);
            pages.add(image);
        }
        final Button start = findViewById(R.id.guide_start);
        ViewPager pager = findViewById(R.id.guide_viewpager);
        pager.setAdapter(new GuidePagerAdapter(mActivity, pages));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows "立即体验". onPageSelected fires on page
                // changes, so the first page keeps the label set in the layout.
                start.setText(position == PAGES.length - 1 ? "立即体验" : "跳过");
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login goes on to the main screen (not back) when it comes from the start flow.
                ConstantUtils.Common.comfromFlag = GuideActivity.class.getName();
                AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }
}
