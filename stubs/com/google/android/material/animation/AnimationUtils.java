// Stand-in for Material Components (com.google.android.material:material), served only as an AAR:
// the interpolation helpers of its animations.
package com.google.android.material.animation;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + fraction * (endValue - startValue);
    }

    public static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
