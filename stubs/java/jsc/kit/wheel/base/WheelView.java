// Stand-in for WheelView (jsc.kit.wheel, not served), written from the app's calls.
package jsc.kit.wheel.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A vertical wheel: showCount rows are visible, the middle one is the selected item (drawn
 * between the two mask lines). Dragging scrolls it and it settles on the nearest row; a tap on a
 * row selects that row.
 */
public class WheelView extends ScrollView {

    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }

    private final LinearLayout container;
    private final Paint maskPaint = new Paint();
    private IWheel[] items = new IWheel[0];
    private int selectedIndex;
    private int showCount = 5;
    private int itemVerticalSpace;
    private float textSize;
    private int textColor = Color.DKGRAY;
    private OnSelectedListener onSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemVerticalSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        maskPaint.setColor(Color.LTGRAY);
        maskPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void setItems(IWheel[] items) {
        this.items = items == null ? new IWheel[0] : items;
        rebuild();
    }

    public IWheel[] getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public IWheel getSelectedItem() {
        return items.length == 0 ? null : items[selectedIndex];
    }

    public void setSelectedIndex(int index) {
        selectedIndex = Math.max(0, Math.min(index, items.length - 1));
        for (int i = 0; i < items.length; i++) {
            ((TextView) container.getChildAt(i + 1)).setTextColor(i == selectedIndex ? textColor : fade(textColor));
        }
        final int y = selectedIndex * itemHeight();
        scrollTo(0, y);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, y);
            }
        });
    }

    public void setShowCount(int showCount) {
        // An odd count keeps one row in the middle.
        this.showCount = showCount % 2 == 0 ? showCount + 1 : Math.max(showCount, 1);
        rebuild();
    }

    public void setItemVerticalSpace(int itemVerticalSpace) {
        this.itemVerticalSpace = itemVerticalSpace;
        rebuild();
    }

    /** Text size in pixels. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        rebuild();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        setSelectedIndex(selectedIndex);
    }

    public void setMaskLineColor(int color) {
        maskPaint.setColor(color);
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /** The colour of the rows around the selected one: the text colour, half transparent. */
    private static int fade(int color) {
        return (color & 0x00FFFFFF) | ((Color.alpha(color) / 2) << 24);
    }

    private int itemHeight() {
        return (int) (textSize * 1.2f) + itemVerticalSpace;
    }

    private void rebuild() {
        container.removeAllViews();
        int height = itemHeight();
        int blank = height * (showCount / 2);
        container.addView(new View(getContext()), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, blank));
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            row.setText(items[i].getShowText());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            container.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        container.addView(new View(getContext()), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, blank));
        requestLayout();
        setSelectedIndex(selectedIndex);
    }

    private void select(int index) {
        setSelectedIndex(index);
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(getContext(), selectedIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight() * showCount, MeasureSpec.EXACTLY));
    }

    @Override
    public void fling(int velocityY) {
        // No fling: the wheel settles on the nearest row when the finger lifts.
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int height = itemHeight();
            int index = (getScrollY() + height / 2) / height;
            if (index != selectedIndex) {
                select(index);
            } else {
                setSelectedIndex(index);
            }
        }
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int top = getScrollY() + itemHeight() * (showCount / 2);
        canvas.drawLine(0, top, getWidth(), top, maskPaint);
        canvas.drawLine(0, top + itemHeight(), getWidth(), top + itemHeight(), maskPaint);
    }
}
