/*
 * Builds one spannable text in which each label with a non-empty title becomes a rounded coloured
 * tag drawn by LabelSpan and followed by a space, with the plain text last, and sets it on the
 * TextView. Colours that don't parse fall back to a red background and white text.
 */
package com.qs.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import com.qs.base.entity.FullLabelEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Text led by label tags.
 */
public class TextViewUtil {
    private TextViewUtil() {
    }

    /**
     * Shows the labels as small rounded tags (label_color background, font_color text) in front
     * of the text.
     */
    public static void setTextImageSpan(Context context, String text, List<FullLabelEntity> labels, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (labels != null) {
            // Converted to pixels once and shared by every tag: a 3 dp corner radius and 4 dp of
            // padding on each side.
            float radius = CommonUtils.dp2px(3, context);
            float padding = CommonUtils.dp2px(4, context);
            for (FullLabelEntity label : labels) {
                if (StringUtils.isEmpty(label.getLabel_title())) {
                    continue;
                }
                // start is taken before appending, so the span covers exactly the title and not
                // the space added after it, which stays plain text and keeps tags apart.
                int start = builder.length();
                builder.append(label.getLabel_title());
                builder.setSpan(new LabelSpan(parseColor(label.getLabel_color(), Color.RED),
                                parseColor(label.getFont_color(), Color.WHITE), radius, padding),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        if (text != null) {
            builder.append(text);
        }
        textView.setText(builder);
    }

    /**
     * Color.parseColor throws on null or unrecognised strings; any failure gives the fallback
     * instead of breaking the whole text.
     */
    private static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Draws its text on a rounded background. */
    private static class LabelSpan extends ReplacementSpan {
        private final int background;
        private final int textColor;
        private final float radius;
        private final float padding;

        LabelSpan(int background, int textColor, float radius, float padding) {
            this.background = background;
            this.textColor = textColor;
            this.radius = radius;
            this.padding = padding;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reserves the measured title plus padding on both sides, e.g. a 40 px title with 12
            // px padding takes 64 px; fm is left unchanged, so the line keeps the height of the
            // surrounding text.
            return (int) (paint.measureText(text, start, end) + padding * 2);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int oldColor = paint.getColor();
            paint.setColor(background);
            // Uses the same width as getSize and the full line height from top to bottom, so the
            // background fills exactly the reserved space.
            canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + padding, y, paint);
            // The paint is shared with the rest of the line, so its colour is restored before the
            // following text is drawn.
            paint.setColor(oldColor);
        }
    }
}
