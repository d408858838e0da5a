/*
 * Wraps a TranslateAnimation whose eight type and value arguments pass through unchanged. The only
 * change is that the default interpolator is replaced with a decelerating one, so the slide starts
 * fast and eases to a stop.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/** The browser's bottom bar sliding in from below. */
final class BottomSlideAnimation extends TranslateAnimation {

    BottomSlideAnimation(int fromXType, float fromXValue, int toXType, float toXValue,
                         int fromYType, float fromYValue, int toYType, float toYValue) {
        super(fromXType, fromXValue, toXType, toXValue, fromYType, fromYValue, toYType, toYValue);
        setInterpolator(new DecelerateInterpolator());
    }
}
