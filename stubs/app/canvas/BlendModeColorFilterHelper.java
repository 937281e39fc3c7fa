// Stands in for Jetpack Compose UI's BlendModeColorFilterHelper (API 29 and later), under the name
// its caller uses: the platform BlendModeColorFilter for a Compose color and blend mode.
package app.canvas;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class BlendModeColorFilterHelper {
    public static final BlendModeColorFilterHelper INSTANCE = new BlendModeColorFilterHelper();

    private BlendModeColorFilterHelper() {
    }

    // Compose numbers its blend modes in the platform BlendMode's order.
    public ColorFilter createFilter(long color, int blendMode) {
        BlendMode[] modes = BlendMode.values();
        BlendMode mode = blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER;
        return new BlendModeColorFilter(RectUtils.toArgb(color), mode);
    }
}
