// Stand-in for WheelView (jsc.kit.wheel, not served), written from the app's calls.
package jsc.kit.wheel.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A WheelView ready to be placed in a layout. */
public class WheelItemView extends FrameLayout {
    private final WheelView wheelView;

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        // The attributes go only to the frame, so the wheel is set up only through the setters
        // below, unlike the library, which reads the wheel's settings from the layout's
        // attributes.
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setItems(IWheel[] items) {
        wheelView.setItems(items);
    }

    public void setSelectedIndex(int index) {
        wheelView.setSelectedIndex(index);
    }

    public int getSelectedIndex() {
        return wheelView.getSelectedIndex();
    }

    public void setShowCount(int showCount) {
        wheelView.setShowCount(showCount);
    }

    public void setItemVerticalSpace(int itemVerticalSpace) {
        wheelView.setItemVerticalSpace(itemVerticalSpace);
    }

    /** Text size in pixels. */
    public void setTextSize(float textSize) {
        wheelView.setTextSize(textSize);
    }

    public void setTextColor(int textColor) {
        wheelView.setTextColor(textColor);
    }

    public void setMaskLineColor(int color) {
        wheelView.setMaskLineColor(color);
    }

    public void setOnSelectedListener(WheelView.OnSelectedListener listener) {
        wheelView.setOnSelectedListener(listener);
    }
}
