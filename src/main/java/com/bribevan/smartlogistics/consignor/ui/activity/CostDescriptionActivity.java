/*
 * Shows a fixed screen that has only a navigation bar with a back button and a title; the rest
 * comes from the layout, and initData does nothing. The BaseActivity hooks it overrides supply the
 * layout, set up the bar, and answer the status-bar question.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

public class CostDescriptionActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    /**
     * Only the left bar area is bound to this handler. It returns early when AppUtils.isFastClick
     * is true; otherwise a tap on that area closes the screen.
     */
    @OnClick(R.id.navigationBarUI_Left)
    public void onClick(View v) {
        // 双击快速点击，只执行第一个点击的事件
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.navigationBarUI_Left: {
                finish();
                break;
            }
            default:
                break;
        }

    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied here.
        return mInflater.inflate(R.layout.activity_consignor_costdescription, null);
    }

    @Override
    public void initView() {
        // The back icon is set as a background rather than an image source, so it stretches to the
        // view's bounds.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        // The title comes from string resource costdesc_text_33.
        navigationBarUI_Center_Title.setText(getString(R.string.costdesc_text_33));
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initData() {

    }
}
