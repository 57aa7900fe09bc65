/*
 * Full-screen guide popup over the given activity. When shown, it looks up ivImage, computes the
 * screen's height over width, then closes itself straight away. Adding 0.01 to the width keeps the
 * divisor above zero; a 1080 by 2340 screen gives about 2.1667.
 */
package com.qs.base.simple.xpopup.custom;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qs.base.R;
import com.qs.base.utils.CommonUtils;

public class CustomHomeGuidePopup extends FullScreenPopupView {
    private Activity mActivity;
    private ImageView ivImage;
    private int mCurPosition;
    private double mRatio;
    private RelativeLayout rlGuide1;
    private RelativeLayout rlGuide2;
    private RelativeLayout rlGuide3;

    public CustomHomeGuidePopup(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_home_guide_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        ivImage = findViewById(R.id.ivImage);
        int width = CommonUtils.getScreenWidth(getContext());
        int height = CommonUtils.getScreenHeight(getContext());
        mRatio = height / (double) (width + 0.01);

        dismiss();
    }
}
