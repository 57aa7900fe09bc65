package com.luck.picture.lib.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Text view helpers of the picker.
 */
public class StringUtils {
    private StringUtils() {
    }

    /** Puts the drawable on one side of the text: 0 left, 1 top, 2 right, 3 bottom. */
    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int index) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] sides = new Drawable[4];
        sides[index] = drawable;
        textView.setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
    }
}
