// Stand-in for Banner (com.youth.banner, not served), written from the app's calls.
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

/** The page-change animations a Banner can use (setBannerAnimation). */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    private Transformer() {
    }
}
