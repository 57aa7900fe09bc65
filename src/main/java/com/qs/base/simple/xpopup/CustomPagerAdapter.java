/*
 * Feeds a ViewPager one blank placeholder page per entry of the string array, and only the array's
 * length is used. Each page view is also its own key, so destroyItem removes it directly and
 * isViewFromObject compares by identity.
 */
package com.qs.base.simple.xpopup;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class CustomPagerAdapter extends PagerAdapter {
    private Context mContext;
    private String[] mData;

    public CustomPagerAdapter(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        // 这里就是加载条目的地方
        View view = new View(mContext);
        // These sizes are in pixels, 100 wide and 200 tall, not dp.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 200));
        parent.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem中加载的条目都是通过该方法移除的, 这里只要移除条目即可
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
