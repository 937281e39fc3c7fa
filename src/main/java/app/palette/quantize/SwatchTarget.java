/*
 * Defines six shared SwatchTarget presets, each holding a triple of lightness values, a triple of
 * saturation values and a triple of weights. The constructor fills defaults of 0, 0.5, 1 for both
 * value triples and 0.24, 0.52, 0.24 for the weights. The static block then overwrites selected
 * entries for each preset.
 */
package app.palette.quantize;

public final class SwatchTarget {
    /**
     * These instances are shared and their arrays stay writable, so any write changes the preset
     * for every reader.
     */
    public static final SwatchTarget VIBRANT;
    public static final SwatchTarget NORMAL_VIBRANT;
    public static final SwatchTarget DARK_VIBRANT;
    public static final SwatchTarget LIGHT_MUTED;
    public static final SwatchTarget NORMAL_MUTED;
    public static final SwatchTarget DARK_MUTED;

    static {
        // Entries not set here keep the constructor defaults, so VIBRANT ends with lightness 0.55,
        // 0.74, 1.0 and saturation 0.35, 1.0, 1.0. Every preset keeps each triple in
        // non-decreasing order.
        SwatchTarget vibrant = new SwatchTarget();
        VIBRANT = vibrant;
        vibrant.lightnesses[0] = 0.55f;
        vibrant.lightnesses[1] = 0.74f;
        vibrant.saturations[0] = 0.35f;
        vibrant.saturations[1] = 1.0f;

        final SwatchTarget normalVibrant = new SwatchTarget();
        NORMAL_VIBRANT = normalVibrant;
        normalVibrant.lightnesses[0] = 0.3f;
        normalVibrant.lightnesses[1] = 0.5f;
        normalVibrant.lightnesses[2] = 0.7f;
        normalVibrant.saturations[0] = 0.35f;
        normalVibrant.saturations[1] = 1.0f;

        final SwatchTarget darkVibrant = new SwatchTarget();
        DARK_VIBRANT = darkVibrant;
        // Index 0 keeps its default of 0, giving lightness 0, 0.26, 0.45.
        darkVibrant.lightnesses[1] = 0.26f;
        darkVibrant.lightnesses[2] = 0.45f;
        darkVibrant.saturations[0] = 0.35f;
        darkVibrant.saturations[1] = 1.0f;

        final SwatchTarget lightMuted = new SwatchTarget();
        LIGHT_MUTED = lightMuted;
        lightMuted.lightnesses[0] = 0.55f;
        lightMuted.lightnesses[1] = 0.74f;
        lightMuted.saturations[1] = 0.30f;
        lightMuted.saturations[2] = 0.40f;

        final SwatchTarget normalMuted = new SwatchTarget();
        NORMAL_MUTED = normalMuted;
        normalMuted.lightnesses[0] = 0.3f;
        normalMuted.lightnesses[1] = 0.5f;
        normalMuted.lightnesses[2] = 0.7f;
        normalMuted.saturations[1] = 0.3f;
        normalMuted.saturations[2] = 0.4f;

        final SwatchTarget darkMuted = new SwatchTarget();
        DARK_MUTED = darkMuted;
        darkMuted.lightnesses[1] = 0.26f;
        darkMuted.lightnesses[2] = 0.45f;
        darkMuted.saturations[1] = 0.3f;
        darkMuted.saturations[2] = 0.4f;
    }

    public final float[] lightnesses;
    public final float[] saturations;
    public final float[] weights;
    public SwatchTarget() {
        final float[] saturations = new float[3];
        this.saturations = saturations;
        final float[] lightnesses = new float[3];
        this.lightnesses = lightnesses;
        this.weights = new float[3];
        saturations[0] = 0.0f;
        saturations[1] = 0.5f;
        saturations[2] = 1.0f;
        lightnesses[0] = 0.0f;
        lightnesses[1] = 0.5f;
        lightnesses[2] = 1.0f;
        final float[] weights = this.weights;
        // No preset changes the weights, which sum to 1.0.
        weights[0] = 0.24f;
        weights[1] = 0.52f;
        weights[2] = 0.24f;
    }
}
