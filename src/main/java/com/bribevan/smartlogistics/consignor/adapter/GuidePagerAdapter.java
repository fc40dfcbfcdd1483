/*
 * Pages through a fixed list of prebuilt ImageViews and uses each view itself as the page key.
 * instantiateItem adds the view at that position to the container and returns it, isViewFromObject
 * matches by identity, and destroyItem removes it again. A view must therefore be removed before
 * it is added a second time, since a child that already has a parent cannot be added.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter{
    private List<ImageView> mData;
    private Activity mActivity;

    public GuidePagerAdapter(Activity activity, List<ImageView> data){
        this.mActivity = activity;
        this.mData = data;
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    //进行数据的配置
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(mData.get(position));

        return mData.get(position);
    }

    //对超出范围的资源进行销毁
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}
