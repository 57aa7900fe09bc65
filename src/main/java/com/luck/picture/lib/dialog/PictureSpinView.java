package com.luck.picture.lib.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The progress image shown while a request runs (e.g. beside the login text). A plain image view;
 * the layout gives it its picture.
 */
public class PictureSpinView extends ImageView {

    public PictureSpinView(Context context) {
        super(context);
    }

    public PictureSpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureSpinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
