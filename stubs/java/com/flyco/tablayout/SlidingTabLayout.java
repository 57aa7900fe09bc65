// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served), written from the app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, one per page of a ViewPager (its page titles), with a line under the selected
 * one. A tap selects the tab's page; the row follows the pager.
 */
public class SlidingTabLayout extends LinearLayout {
    /**
     * Fixed colours. The library reads the text and indicator colours from XML attributes, which
     * this stub ignores because attrs only reaches LinearLayout.
     */
    private static final int SELECTED_COLOR = 0xFF229F8E;
    private static final int UNSELECTED_COLOR = 0xFF333333;

    private final List<TextView> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager viewPager;
    private int currentTab;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    /** Builds the tabs from the pager's adapter and follows its page changes. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // A null adapter gives an empty row here. The library throws IllegalStateException when
        // the pager or its adapter is null.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Each call adds one more listener. The library removes its listener from the pager before
        // adding it again.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TextView getTitleView(int position) {
        return tabs.get(position);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        select(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < tabs.size()) {
            View tab = tabs.get(currentTab);
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
