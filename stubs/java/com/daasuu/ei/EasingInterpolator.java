// Stand-in for EasingInterpolator (com.daasuu.ei, not served), written from ShineButton's calls.
package com.daasuu.ei;

import android.view.animation.Interpolator;

/** An animation interpolator following an easing curve. */
public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case QUART_OUT:
            default:
                float rest = 1 - input;
                return 1 - rest * rest * rest * rest;
        }
    }
}
