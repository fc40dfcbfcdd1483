/*
 * Feeds a view pager the fragments from a list given by the caller. It also finds a page's
 * attached fragment by the tag the pager adapter gives it. Before the superclass creates or
 * reattaches a page, instantiateItem tries to empty two superclass caches that it finds by name
 * through reflection.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class OrderFragmentAdapter2 extends FragmentPagerAdapter {

    /**
     * Pages in display order: position n shows fragments.get(n), and the list size is the page
     * count.
     */
    private List<Fragment> fragments;
    public OrderFragmentAdapter2(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public OrderFragmentAdapter2(@NonNull FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    // 每个Fragment对应一个Page
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Fragment数量
    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Rebuilds the tag that FragmentPagerAdapter gives an attached page. For viewId 100 and
     * position 2, with the default getItemId, the tag is "android:switcher:100:2". Returns null if
     * the manager is null or no fragment has that tag.
     */
    public static Fragment getFragment(FragmentManager fragmentManager, int viewId, FragmentPagerAdapter pagerAdapter, int position) {
        if (fragmentManager != null) {
            String tag;
            if (pagerAdapter != null) {
                // getItemId keeps the tag correct for adapters that override it with ids other
                // than the position.
                long itemId = pagerAdapter.getItemId(position);
                tag = "android:switcher:" + viewId + ":" + itemId;
            } else {
                tag = "android:switcher:" + viewId + ":" + position;
            }
            return fragmentManager.findFragmentByTag(tag);
        }
        return null;
    }
    /**
     * 通过反射清空父类缓存的mFragments与mSavedState
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        try {
            // Fields are looked up only on the direct superclass. If either is absent or
            // inaccessible, the exception is printed and page creation still goes ahead.
            Class<?> aClass = getClass().getSuperclass();
            Field declaredField = aClass.getDeclaredField("mFragments");
            declaredField.setAccessible(true);
            ArrayList<Fragment> objects = (ArrayList<Fragment>) declaredField.get(this);
            objects.clear();
            Field declared2 = aClass.getDeclaredField("mSavedState");
            declared2.setAccessible(true);
            ArrayList<Fragment> mSavedState = (ArrayList<Fragment>) declared2.get(this);
            mSavedState.clear();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return super.instantiateItem(container, position);
    }
}
