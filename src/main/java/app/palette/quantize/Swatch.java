package app.palette.quantize;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * One colour the quantizer found, with the number of pixels it stands for. Its HSL form is worked
 * out on first use and kept.
 */
public final class Swatch {
    public final int rgb;
    public final int population;
    private float[] hsl;

    public Swatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    public final float[] getHsl() {
        if (this.hsl == null) {
            this.hsl = new float[3];
            ColorUtils.RGBToHSL(Color.red(this.rgb), Color.green(this.rgb), Color.blue(this.rgb), this.hsl);
        }
        return this.hsl;
    }
}
