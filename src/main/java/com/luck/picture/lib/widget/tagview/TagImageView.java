package com.luck.picture.lib.widget.tagview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture with tags on it. Each tag is a label whose start (or end, for a tag whose text sits on
 * the left) marks its point; the picture is centred in the view at the tag's picWidth × picHeight,
 * and a movable tag follows the finger, its point kept inside the picture.
 */
public class TagImageView extends FrameLayout {
    /** True until the saved tags of this picture have been put back once. */
    public boolean isFirst = true;

    private final ImageView imageView;
    private final List<TagInfoBean> tags = new ArrayList<>();
    private final List<TextView> tagViews = new ArrayList<>();

    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the picture at the path or url. */
    public void setImagePath(String path) {
        Glide.with(getContext()).load(path).into(imageView);
    }

    public List<TagInfoBean> getTagList() {
        return tags;
    }

    public void addTag(final TagInfoBean bean) {
        final TextView tagView = new TextView(getContext());
        tagView.setText(bean.isLeft() ? "● " + bean.getName() : bean.getName() + " ●");
        tagView.setTextColor(Color.WHITE);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tagView.setBackgroundColor(0x99000000);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        tagView.setPadding(padding, padding / 2, padding, padding / 2);
        if (bean.isCanMove()) {
            tagView.setOnTouchListener(new OnTouchListener() {
                private float lastX;
                private float lastY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        moveTag(bean, tagView, event.getRawX() - lastX, event.getRawY() - lastY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    return true;
                }
            });
        }
        tags.add(bean);
        tagViews.add(tagView);
        addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        requestLayout();
    }

    public void clearTags() {
        for (TextView tagView : tagViews) {
            removeView(tagView);
        }
        tagViews.clear();
        tags.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < tags.size(); i++) {
            placeTag(tags.get(i), tagViews.get(i));
        }
    }

    private void moveTag(TagInfoBean bean, TextView tagView, float dx, float dy) {
        if (bean.getPicWidth() <= 0 || bean.getPicHeight() <= 0) {
            return;
        }
        bean.setX(clamp(bean.getX() + dx / bean.getPicWidth()));
        bean.setY(clamp(bean.getY() + dy / bean.getPicHeight()));
        placeTag(bean, tagView);
    }

    /** Moves the label so that its marked end sits on the tag's point of the picture. */
    private void placeTag(TagInfoBean bean, TextView tagView) {
        float pointX = (getWidth() - bean.getPicWidth()) / 2f + (float) bean.getX() * bean.getPicWidth();
        float pointY = (getHeight() - bean.getPicHeight()) / 2f + (float) bean.getY() * bean.getPicHeight();
        tagView.setTranslationX(bean.isLeft() ? pointX : pointX - tagView.getWidth());
        tagView.setTranslationY(pointY - tagView.getHeight() / 2f);
    }

    private static double clamp(double value) {
        return Math.max(0, Math.min(1, value));
    }
}
