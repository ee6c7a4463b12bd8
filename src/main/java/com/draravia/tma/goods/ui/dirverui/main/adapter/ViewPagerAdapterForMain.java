/*
 * Pages through a fixed list of prebuilt Views. instantiateItem adds the view for a position to
 * the container and returns that same view as the page key, which is why isViewFromObject compares
 * by identity. destroyItem removes it again.
 */
package com.draravia.tma.goods.ui.dirverui.main.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPagerAdapterForMain extends PagerAdapter {
    ArrayList<View> list;


    public ViewPagerAdapterForMain(ArrayList<View> dataItem) {
        this.list = dataItem;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position), 0);

        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {

        container.removeView(list.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }


}
