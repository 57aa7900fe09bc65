package com.luck.picture.lib.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.tagview.TagImageView;

import java.util.List;

/**
 * Pages of pictures to put tags on, one TagImageView (R.id.tag_content) each. It tells its
 * listener which page became the shown one.
 */
public class PictureTagAdapter extends PagerAdapter {

    public interface OnPrimaryItemChangeListener {
        void onPrimaryItemChange(int position);
    }

    private final Context context;
    private final List<String> paths;
    private View primaryItem;
    private int primaryPosition = -1;
    private OnPrimaryItemChangeListener onPrimaryItemChangeListener;

    public PictureTagAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setOnPrimaryItemChangeListener(OnPrimaryItemChangeListener listener) {
        this.onPrimaryItemChangeListener = listener;
    }

    /** The page now shown. */
    public View getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.picture_tag_page, container, false);
        ((TagImageView) page.findViewById(R.id.tag_content)).setImagePath(paths.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryItem = (View) object;
        if (position != primaryPosition) {
            primaryPosition = position;
            if (onPrimaryItemChangeListener != null) {
                onPrimaryItemChangeListener.onPrimaryItemChange(position);
            }
        }
    }
}
