// Stand-in for EasingInterpolator (com.daasuu.ei, not served), written from ShineButton's calls.
package com.daasuu.ei;

/** Easing curves. */
public enum Ease {
    /** Starts fast and slows down: 1 − (1 − t)⁴. */
    QUART_OUT
}
