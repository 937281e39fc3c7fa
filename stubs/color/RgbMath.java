// Stands in for AndroidX core's package-private CamUtils, under the name its caller uses: the D65
// reference white, the XYZ to CAM16 RGB matrix and the Y of the default background (L* 50).
package color;

public final class RgbMath {
    public static final float[] referenceWhite = {95.047f, 100.0f, 108.883f};

    public static final float[][] adaptationMatrix = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    // The default viewing conditions assume a mid-grey background.
    private static final float BACKGROUND_LSTAR = 50.0f;

    private RgbMath() {
    }

    public static float backgroundY() {
        return yFromLStar(BACKGROUND_LSTAR);
    }

    static float yFromLStar(float lstar) {
        // Below L* 8 the CIE curve is linear.
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }
}
