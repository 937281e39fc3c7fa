// Stands in for Jetpack Compose UI's BlendModeColorFilter, under the name its callers use: a color
// and a blend mode, with the platform filter made from them.
package app.canvas;

import android.graphics.ColorFilter;

public final class BlendColorFilter {
    public final long color;
    public final int blendMode;
    public final ColorFilter nativeColorFilter;

    public BlendColorFilter(long color, int blendMode, ColorFilter nativeColorFilter) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeColorFilter = nativeColorFilter;
    }
}
