/*
 * Immutable set of precomputed colour-appearance parameters, with one shared DEFAULT built in a
 * static block from RgbMath's reference white, adaptation matrix and background luminance. Every
 * field is set once in the constructor.
 */
package color;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;

    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float chromaticityA;
    public final float chromaticityB;
    public final float surroundFactor;
    public final float adaptationDegree;
    public final float[] whitePoint;
    public final float luminance;
    public final float achromaticResponseThreshold;
    public final float nonlinearity;

    public ViewingConditions (
        float backgroundRatio,
        float achromaticResponse,
        float chromaticityA,
        float chromaticityB,
        float surroundFactor,
        float adaptationDegree,
        float[] whitePoint,
        float luminance,
        float achromaticResponseThreshold,
        float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.chromaticityA = chromaticityA;
        this.chromaticityB = chromaticityB;
        this.surroundFactor = surroundFactor;
        this.adaptationDegree = adaptationDegree;
        this.whitePoint = whitePoint;
        this.luminance = luminance;
        this.achromaticResponseThreshold = achromaticResponseThreshold;
        this.nonlinearity = nonlinearity;
    }

    // Default conditions derived from the reference white and the background luminance.
    static {
        float[] rW = RgbMath.referenceWhite;
        float adaptingLuminance = (float) (RgbMath.backgroundY() * 63.66197723675813 / 100.0);

        float[][] a = RgbMath.adaptationMatrix;
        float rD = rW[0] * a[0][0] + rW[1] * a[0][1] + rW[2] * a[0][2];
        float gD = rW[0] * a[1][0] + rW[1] * a[1][1] + rW[2] * a[1][2];
        float bD = rW[0] * a[2][0] + rW[1] * a[2][1] + rW[2] * a[2][2];
        // The condition compares two constants, so surround is always 0.69f.
        float surround = 1.0f >= 0.9 ? 0.69f : 0.655f;
        float d = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        // The degree of adaptation is clamped to the range 0 to 1.
        d = d > 1.0 ? 1.0f : d < 0.0 ? 0.0f : d;
        // Per-channel discount: with d = 1 and rD = 100 the factor is 100/100 + 0 = 1, and d = 0
        // gives 1 for every channel.
        float rgbDJ = ((100f / rD) * d) + 1f - d;
        float gDJ = ((100f / gD) * d) + 1f - d;
        float bDJ = ((100f / bD) * d) + 1f - d;
        float[] a2 = { rgbDJ, gDJ, bDJ };

        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        // Luminance adaptation factor from k. A large adapting luminance drives k and k4 towards
        // 0, leaving about 0.1 times the cube root of five times that luminance.
        float fLum = (0.1f * (1.0f - k4) * (1.0f - k4)
            * (float) Math.cbrt(adaptingLuminance * 5.0)) + (k4 * adaptingLuminance);

        float cam5value = RgbMath.backgroundY() / rW[1];
        float fTerm = (float) Math.sqrt(cam5value) + 1.48f;
        float nValue = 0.725f / (float) Math.pow(cam5value, 0.2);
        double flValue = a2[0] * fLum * rD / 100.0;
        float flScaled = (float) Math.pow(flValue, 0.42);
        // Response compression 400x / (x + 27.13): x = 27.13 gives 200, and positive inputs stay
        // below 400.
        float fl = 400f * flScaled / (flScaled + 27.13f);
        double glValue = a2[1] * fLum * gD / 100.0;
        float glScaled = (float) Math.pow(glValue, 0.42);
        float gl = 400f * glScaled / (glScaled + 27.13f);
        double blValue = a2[2] * fLum * bD / 100.0;
        float blScaled = (float) Math.pow(blValue, 0.42);
        float bl = 400f * blScaled / (blScaled + 27.13f);

        // Achromatic response: weights 2, 1 and 0.05 on the three compressed responses, scaled by
        // nValue.
        float aw = ((2f * fl) + gl + (0.05f * bl)) * nValue;

        // Argument order decides the meaning. The ratio goes to backgroundRatio, nValue to both
        // chromaticityA and chromaticityB, and a fixed 1.0 to adaptationDegree. The channel
        // factors go to whitePoint, fLum to luminance, its fourth root to
        // achromaticResponseThreshold, and fTerm to nonlinearity.
        DEFAULT = new ViewingConditions(cam5value, aw, nValue, nValue, surround, 1.0f,
            a2, fLum, (float) Math.pow(fLum, 0.25), fTerm);
    }
}
