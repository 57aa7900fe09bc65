/*
 * Draws a horizontal ruler whose centre tick marks the selected value, and turns horizontal drags
 * and flings into whole tick steps. initViewParam sets the range, value and mode. onTouchEvent
 * adds the finger's pixel offset to mMove; changeMoveAndValue then moves mValue by each full tick
 * spacing that offset contains. When the finger lifts, countMoveEnd rounds the remainder and
 * clamps the value. A fling then runs the Scroller, and computeScroll feeds its positions back
 * through the same two methods; onDraw redraws ticks from mValue and mMove, and every change
 * reaches the listener through notifyValueChange.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.qs.widget.R;
import com.qs.widget.WidgetBaseUtils;

/**
 * Horizontal ruler that picks an integer by dragging or flinging. mValue counts tick steps: in
 * MOD_TYPE_HALF each tick is half a unit, so mValue, mMinValue and mMaxValue hold twice the shown
 * value.
 */
public class DividingRuleWheel2 extends View {

    /**
     * 模式，表示以1为倍数
     */
    public final static int MOD_TYPE_ONE = 1;

    /**
     * 模式，表示以1/2为倍数
     */
    public final static int MOD_TYPE_HALF = 2;

    private float mDensity;
    /**
     * Defaults used until initViewParam runs; read in MOD_TYPE_HALF they show 25 within a range of
     * 11 to 50.
     */
    private int mValue = 50;
    private int mMinValue = 22;
    private int mMaxValue = 100;
    /**
     * Also the modulus for major ticks: with 2 only even step values get a major tick and label,
     * with 1 every step does.
     */
    private int mModType = 2;
    /**
     * Tick spacing in dp; multiplied by mDensity it is the pixel width of one step, e.g. 40 × 3.0
     * = 120 px.
     */
    private int mLineDivider = ITEM_ONE_DIVIDER;
    private int mWidth, mHeight;
    /**
     * Last x of the finger or of the Scroller; onTouchEvent and computeScroll take their deltas
     * from it.
     */
    private int mLastX;
    /**
     * Pixels dragged but not yet turned into whole steps; positive when the content is pushed
     * left, which raises mValue.
     */
    private int mMove;
    private VelocityTracker mVelocityTracker;
    private int mMinVelocity;
    /**
     * Pixel shift added only to minor ticks, chosen in init from the screen density.
     */
    private int mLineOffset;
    private String mUnitText = "";

    private Scroller mScroller;
    private OnValueChangeListener mListener;
    private static final int ITEM_HALF_DIVIDER = 40;
    private static final int ITEM_ONE_DIVIDER = 40;
    private static final int ITEM_MAX_HEIGHT = 50;
    private static final int ITEM_MIN_HEIGHT = 20;
    private static final int TEXT_BIG_SIZE = 18;
    private static final int TEXT_SIZE = 13;

    public DividingRuleWheel2(Context context) {
        super(context);
        init(context);
    }
    public DividingRuleWheel2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DividingRuleWheel2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public void init(Context context) {
        mScroller = new Scroller(getContext());
        mDensity = getContext().getResources().getDisplayMetrics().density;

        // Density bands pick the minor-tick shift: below 2.6 it is 1 dp, from 2.6 up to 3.2 none,
        // and 3.2 or more 2 dp.
        if(mDensity < 2.6)
            mLineOffset = WidgetBaseUtils.dp2px(1, getContext());
        else if(mDensity < 3.2)
            mLineOffset = 0;
        else
            mLineOffset = WidgetBaseUtils.dp2px(2, getContext());

        // The platform's minimum fling speed; countVelocityTracker starts a fling only above it.
        mMinVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
    }

    private GradientDrawable createBackground() {
        float density = mDensity;
        int stroke_argb = Color.parseColor("#FF666666");
        int padding = (int)(4*density);
        setPadding(padding, padding, padding, 0);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFF999999, 0xFFFFFFFF, 0xFF999999});
        drawable.setCornerRadius(6*density);
        drawable.setStroke(padding, stroke_argb);
        return drawable;
    }
    /*
    * 指定范围
    * */
    public void initViewParam(int currentValue, int maxValue, int modType) {
        initViewParam(0, currentValue, maxValue, modType);
    }
    /*
    * 指定范围
    * */
    public void initViewParam(int minValue, int currentValue, int maxValue, int modType) {
        initViewParam(minValue, currentValue, maxValue, modType, "");
    }
    /*
    * 指定范围
    * */
    public void initViewParam(int minValue, int currentValue, int maxValue, int modType, String unitText) {
        // In MOD_TYPE_HALF the three values are doubled into steps, so min 20, current 60 and max
        // 100 become 40, 120 and 200. An unknown modType leaves range, value and mode unchanged
        // and only replaces the unit text.
        mUnitText = unitText;
        switch (modType){
            case MOD_TYPE_ONE:
                mMinValue = minValue;
                mModType = MOD_TYPE_ONE;
                mLineDivider = ITEM_ONE_DIVIDER;
                mValue = currentValue;
                mMaxValue = maxValue;
                break;
            case MOD_TYPE_HALF:
                mMinValue = minValue * 2;
                mModType = MOD_TYPE_HALF;
                mLineDivider = ITEM_HALF_DIVIDER;
                mValue = currentValue * 2;
                mMaxValue = maxValue * 2;
                break;
        }
        invalidate();  //重新绘制
        // Dropping the pending offset keeps a leftover mMove from shifting the new value; the
        // listener is told the value even if it did not change.
        mLastX = 0;
        mMove = 0;
        notifyValueChange();
    }
    public void setValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    /**
     * Returns the raw step count, so in MOD_TYPE_HALF it is twice what the listener receives, e.g.
     * "45" for 22.5.
     */
    public String getValue() {
        return String.valueOf(mValue);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // drawScaleLine reads these cached sizes for its centre and bounds checks.
        mWidth = getWidth();
        mHeight = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制刻度直线
        drawScaleLine(canvas);

        drawMiddleLine(canvas);
    }

    private void drawWheel(Canvas canvas){
        Drawable wheelDrawable = getResources().getDrawable(R.drawable.bg_wheel);
        wheelDrawable.setBounds(0, 0, getWidth(), getHeight());
        wheelDrawable.draw(canvas);
    }
    /**
     * 绘制刻度
     * @param canvas
     */
    private void drawScaleLine(Canvas canvas) {
        canvas.save();


        Paint itemPaint = new Paint();
        itemPaint.setStrokeWidth(WidgetBaseUtils.dp2px(1, getContext()));

        itemPaint.setColor(Color.parseColor("#80999999"));

        Paint bigItemPaint = new Paint();
        bigItemPaint.setStrokeWidth(WidgetBaseUtils.dp2px(2, getContext()));

        bigItemPaint.setColor(Color.parseColor("#80999999"));

        Paint divPaint = new Paint();
        divPaint.setStrokeWidth(WidgetBaseUtils.dp2px(2, getContext()));

        divPaint.setColor(Color.parseColor("#000000"));

        TextPaint txtPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        txtPaint.setTextSize(WidgetBaseUtils.dp2px(TEXT_SIZE, getContext()));
        txtPaint.setColor(Color.parseColor("#80999999"));

        TextPaint selectedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        selectedTextPaint.setTextSize(WidgetBaseUtils.dp2px(TEXT_BIG_SIZE, getContext()));
        selectedTextPaint.setColor(Color.parseColor("#000000"));

        // Each pass draws step mValue + n to the right of centre and mValue - n to the left, one
        // tick spacing apart and shifted by -mMove.
        int n = 0;
        int width = mWidth;
        float dWidth = Layout.getDesiredWidth("0", txtPaint);
        float selectStart = 0;

        // i advances by two spacings per pass while positions advance by one, so with width 1080
        // and 120 px spacing it makes 19 passes, n 0 to 18, reaching 2160 px on each side;
        // positions past the padding are skipped below.
        for( int i = 0; i <= width * 4; i = (int) (i + mLineDivider * 2 * mDensity)) {
            String text = String.valueOf(mValue + n);
            int len = text.length() + mUnitText.length();
            // width / 2 is integer division; at n = 0 this is the centre tick, moved by the
            // unconsumed drag.
            float dx0 = width / 2 - mMove + n * mLineDivider * mDensity;  //右侧刻度
            // Ticks beyond the right padding edge are not drawn; the left side has the matching
            // check.
            if (dx0 + getPaddingRight() < mWidth) {
                // Major tick when the step is a multiple of mModType, so in MOD_TYPE_ONE every
                // step takes this branch.
                if ( (mValue + n) % mModType == 0) {
                    // n is 0 only in the first pass (i == 0), so divPaint marks the centre tick.
                    Paint p = i == 0 ? divPaint : bigItemPaint;
                    // Odd n gives a tick whose lower end sits ITEM_MIN_HEIGHT px higher; at
                    // density 3 it spans y 130 to 70 instead of 150 to 70.
                    if (n % 2 == 1) {
                        canvas.drawLine(dx0, ITEM_MAX_HEIGHT * mDensity - ITEM_MIN_HEIGHT, dx0, ITEM_MAX_HEIGHT * mDensity - 4 * ITEM_MIN_HEIGHT, p);
                    } else {
                        canvas.drawLine(dx0, ITEM_MAX_HEIGHT * mDensity, dx0, ITEM_MAX_HEIGHT * mDensity - 4 * ITEM_MIN_HEIGHT, p);
                    }
                    // 小刻度，不改变大刻度位置
                    float smallX0 = dx0;
                    // Four small ticks follow at a fifth of the tick spacing. With 120 px spacing
                    // they land at 24, 48, 72 and 96 px.
                    smallX0 += mLineDivider * mDensity / 5;
                    canvas.drawLine(smallX0 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT,
                            smallX0 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);
                    smallX0 += mLineDivider * mDensity / 5;
                    canvas.drawLine(smallX0 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT,
                            smallX0 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);
                    smallX0 += mLineDivider * mDensity / 5;
                    canvas.drawLine(smallX0 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT,
                            smallX0 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);
                    smallX0 += mLineDivider * mDensity / 5;
                    canvas.drawLine(smallX0 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT,
                            smallX0 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);
                    // Labels stop beyond mMaxValue, though ticks are still drawn there.
                    if(mValue + n <= mMaxValue) {
                        switch (mModType) {
                            case MOD_TYPE_ONE:
                                if (i != 0) {
                                    // Only the n == 2 tick gets a label. Its text is mValue + n,
                                    // and it is dropped unless that is below mMaxValue.
                                    if(n == 2) {
                                        int value = (mValue + n);
                                        if(value < mMaxValue){
                                            canvas.drawText((mValue + n) + mUnitText, dx0 - len * dWidth / 2, mDensity * 74, txtPaint);
                                        }
                                    }
                                } else {
                                    // The centre tick's x is kept for the selected-value label
                                    // drawn after the loop.
                                    selectStart = dx0 - len * dWidth / 2;
                                }
                                break;
                            case MOD_TYPE_HALF:
                                // MOD_TYPE_HALF labels every major tick but the centre one with
                                // half its step value, on both sides at the MOD_TYPE_ONE height.
                                if (i != 0) {
                                    // Only even steps reach here, so dividing by 2 loses nothing:
                                    // step 44 prints 22.
                                    canvas.drawText(((mValue + n) / 2) + mUnitText, countLeftStart(mValue + n, dx0, dWidth), mDensity * 74, txtPaint);
                                } else {
                                    selectStart = dx0 - len * dWidth / 2;
                                }
                                break;
                        }
                    }
                } else {
                    // Odd steps in MOD_TYPE_HALF get a short minor tick. An odd centre still places
                    // the selected label.
                    if (i == 0) {
                        selectStart = dx0 - len * dWidth / 2;
                    }
                    // Minor ticks take the density shift and span two ITEM_MIN_HEIGHT, y 110 to 70
                    // at density 3.
                    dx0 += mLineOffset;
                    canvas.drawLine(dx0, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT, dx0, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);
                }
            }

            // Mirror of dx0; at n = 0 both are the same centre x, so when the left branch sets
            // selectStart it overrides the right one.
            float dx1 = width/2 - mMove - n * mLineDivider * mDensity;  //左侧刻度
            if( dx1 > getPaddingLeft() ) {
                if((mValue - n) % mModType == 0) {
                    Paint p = i == 0 ? divPaint : bigItemPaint;
                    if( n % 2 == 1) {
                        canvas.drawLine(dx1, ITEM_MAX_HEIGHT * mDensity - ITEM_MIN_HEIGHT, dx1, ITEM_MAX_HEIGHT * mDensity - 4 * ITEM_MIN_HEIGHT, p);
                    } else {
                        canvas.drawLine(dx1, ITEM_MAX_HEIGHT * mDensity, dx1, ITEM_MAX_HEIGHT * mDensity - 4 * ITEM_MIN_HEIGHT, p);
                    }
                    // 小刻度，不改变大刻度位置
                    float smallX1 = dx1;
                    smallX1 += mLineDivider * mDensity / 5;
                    canvas.drawLine(smallX1 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT,
                            smallX1 + mLineOffset, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);
                    smallX1 += mLineDivider * mDensity / 5;
                    canvas.drawLine(smallX1+ mLineOffset, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT,
                            smallX1+ mLineOffset, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);
                    smallX1 += mLineDivider * mDensity / 5;
                    canvas.drawLine(smallX1+ mLineOffset, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT,
                            smallX1+ mLineOffset, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);
                    smallX1 += mLineDivider * mDensity / 5;
                    canvas.drawLine(smallX1+ mLineOffset, ITEM_MAX_HEIGHT * mDensity - 2*ITEM_MIN_HEIGHT,
                            smallX1+ mLineOffset, ITEM_MAX_HEIGHT * mDensity - 4*ITEM_MIN_HEIGHT, itemPaint);

                    // Left labels stop below step 0; MOD_TYPE_ONE also stops below mMinValue.
                    if(mValue - n >= 0) {
                        switch (mModType) {
                            case MOD_TYPE_ONE:
                                if(mValue - n >= mMinValue) {
                                    if (i != 0) {
                                        if(n == 2) {
                                            int value = (mValue - n);
                                            // Mirror of the right side: mValue - n is shown only
                                            // when it is above mMinValue.
                                            if(value > mMinValue){
                                                canvas.drawText((mValue - n) + mUnitText, dx1 - len * dWidth / 2, mDensity * 74, txtPaint);
                                            }
                                        }
                                    } else {
                                        selectStart = dx1 - len * dWidth / 2;
                                    }
                                }
                                break;
                            case MOD_TYPE_HALF:
                                if (i != 0) {
                                    canvas.drawText(((mValue - n) / 2) + mUnitText, countLeftStart(mValue - n, dx1, dWidth), mDensity * 74, txtPaint);
                                } else {
                                    selectStart = dx1 - len * dWidth / 2;
                                }
                                break;
                        }
                    }
                }else {
                    dx1 += mLineOffset;
                    canvas.drawLine(dx1, ITEM_MAX_HEIGHT * mDensity - 2 * ITEM_MIN_HEIGHT, dx1, ITEM_MAX_HEIGHT * mDensity - 4 * ITEM_MIN_HEIGHT, itemPaint);
                }
            }
            // n counts passes and so is also the distance in steps from the centre.
            n++;
        }
        // While mValue is below mMinValue the ticks are drawn but no selected label.
        if(mValue < mMinValue){
            canvas.restore();
            return;
        }
        // An odd step in MOD_TYPE_HALF shows a decimal, 45 giving "22.5"; otherwise integer
        // division turns 44 into "22", or in MOD_TYPE_ONE shows the value itself.
        String text = (mModType == MOD_TYPE_HALF && mValue % 2 != 0 ? String.valueOf(mValue / 2f) : String.valueOf(mValue / mModType)) + mUnitText;
        // Drawn on the same baseline as the tick labels but with the larger black paint.
        canvas.drawText(text, selectStart - dWidth * text.length() / 2 + 24, mDensity * 74, selectedTextPaint);
        canvas.restore();
    }
    /**
     * Returns the left x of a label for a tick at left. start is a step count, and the only caller
     * is MOD_TYPE_HALF, so steps below 20 (shown values under 10, one digit) shift by half a digit
     * width and larger ones by a full width: with width 20 that is left - 10 or left - 20.
     */
    private float countLeftStart(int start, float left, float width){
        float first = width * 1;
        if(start < 20){
            first = width * 1;
        } else {
            first = width * 2;
        }
        return left - first / 2;
    }

    private void drawMiddleLine(Canvas canvas) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        // One tracker is fed every event of the gesture, including the DOWN, so
        // countVelocityTracker measures all of it.
        if(mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling and discards the leftover offset.
                mScroller.forceFinished(true);
                mLastX = x;
                mMove = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive delta, raising mValue.
                mMove += (mLastX - x);
                changeMoveAndValue();
                break;
            case MotionEvent.ACTION_UP:
                // countMoveEnd must run first: it resets mLastX to 0, matching the 0 start x given
                // to the fling, so computeScroll's first delta is the Scroller's own movement.
                // Returning here skips the mLastX = x below, which would undo that reset.
                countMoveEnd();
                countVelocityTracker(event);
                return false;
            case MotionEvent.ACTION_CANCEL:
                countMoveEnd();
                countVelocityTracker(event);
                return false;
        }
        // Stored after each DOWN and MOVE so the next MOVE measures only its own delta.
        mLastX = x;
        return true;
    }

    private void countVelocityTracker(MotionEvent event) {
        // Velocity in pixels per second.
        mVelocityTracker.computeCurrentVelocity(1000);
        float xV = mVelocityTracker.getXVelocity();

        if(Math.abs(xV) > mMinVelocity) {
            int initialX = 0;
            // Unbounded limits leave stopping to changeMoveAndValue, which ends the fling at
            // mMinValue or mMaxValue. A rightward swipe makes the fling's x grow, so mMove falls
            // and mValue drops, as in a drag.
            mScroller.fling(initialX, 0, (int)xV, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
    }

    /**
     * 处理滑动时的逻辑
     */
    private void changeMoveAndValue() {
        // Whole steps in mMove, truncated toward zero: with 120 px spacing, 250 gives 2 and leaves
        // 10 px, and -130 gives -1 and leaves -10.
        int tValue = (int) (mMove / (mLineDivider * mDensity));
        if (Math.abs(tValue) > 0) {
            mValue += tValue;
            mMove -= tValue * mLineDivider * mDensity;
            // Reaching mMinValue exactly also counts, so the value pins to the bound, the offset
            // is dropped and any fling stops.
            if(mValue <= mMinValue || mValue > mMaxValue) {
                mValue = mValue > mMinValue ? mMaxValue : mMinValue;
                mMove = 0;
                mScroller.forceFinished(true);
            }
            notifyValueChange();
        }
        // Redraws even without a whole step so the partial offset shows; during a fling this also
        // brings the next computeScroll.
        postInvalidate();
    }

    /**
     * 处理抬起时的逻辑
     */
    private void countMoveEnd() {
        // Rounds the remaining offset to the nearest step: 70 px of 120 is 0.58 and adds one step,
        // while 50 px adds none.
        int roundBy = Math.round(mMove / (mLineDivider * mDensity));
        mValue += roundBy;

        // Clamped here at mMinValue and mMaxValue.
        mValue = (mValue <= mMinValue) ? mMinValue : mValue;
        mValue = (mValue > mMaxValue) ? mMaxValue : mValue;
        // Resetting mLastX to 0 matches the 0 start x of the fling that onTouchEvent may start
        // right after.
        mLastX = 0;
        mMove = 0;
        notifyValueChange();
        postInvalidate();
    }

    private void notifyValueChange() {
        if(mListener != null) {
            if(mModType == MOD_TYPE_ONE) {
                mListener.onValueChange(mValue);
            }
            if(mModType == MOD_TYPE_HALF) {
                // MOD_TYPE_HALF reports half the step count, so 45 becomes 22.5.
                mListener.onValueChange(((float) mValue) / 2);
            }
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if(mScroller.computeScrollOffset()) {
            // At the Scroller's final x the value is rounded and clamped instead of being fed
            // another delta.
            if(mScroller.getCurrX() == mScroller.getFinalX()) { // over
                countMoveEnd();
            } else {
                int xPosition = mScroller.getCurrX();
                // Same delta rule as a drag, with the Scroller's x in place of the finger's.
                mMove += (mLastX - xPosition);
                changeMoveAndValue();
                mLastX = xPosition;
            }
        }
    }
}
