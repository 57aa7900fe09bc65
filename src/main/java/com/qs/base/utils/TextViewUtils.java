/*
 * Animates a TextView's maxLines over 200 ms from the lines now shown to the target, then sets the
 * exact target when the animation ends.
 */
package com.qs.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.TextView;

/**
 * Animated text view changes.
 */
public class TextViewUtils {
    private static final long DURATION = 200;

    private TextViewUtils() {
    }

    /** Unfolds or folds the text to at most maxLines lines, line by line. */
    public static void setMaxLinesWithAnimation(final TextView textView, final int maxLines) {
        // Both ends are capped by the real line count, e.g. 5 lines of text, max 2, target 100:
        // animates from 2 to 5; equal ends set the value at once.
        int lines = Math.max(textView.getLineCount(), 1);
        int from = Math.min(lines, textView.getMaxLines());
        int to = Math.min(lines, maxLines);
        if (from == to) {
            textView.setMaxLines(maxLines);
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, "maxLines", from, to);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets the requested value even beyond the line count, e.g. 100 above, so text
                // added later is not cut.
                textView.setMaxLines(maxLines);
            }
        });
        animator.start();
    }
}
