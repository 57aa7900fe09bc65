/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics.
 */
package com.qs.widget;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen facts for the widgets.
 */
public class WidgetBaseUtils {
    private WidgetBaseUtils() {
    }

    public static int dp2px(int dp, Context context) {
        // The 0.5 rounds to nearest before truncating: 10 dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
