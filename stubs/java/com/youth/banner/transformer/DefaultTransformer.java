// Stand-in for Banner (com.youth.banner, not served), written from the app's calls.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/** The plain page change: pages slide side by side, unchanged. */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
    }
}
