// Stand-in for androidx.cardview.widget.RoundRectDrawableWithShadow (AndroidX ships CardView only
// as an AAR): the padding a card's shadow takes on each side.
package androidx.cardview.widget;

public final class RoundRectDrawableWithShadow {
    // cos(45°): how far in from the corner the rounded edge lies, as a share of the radius.
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private RoundRectDrawableWithShadow() {
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
