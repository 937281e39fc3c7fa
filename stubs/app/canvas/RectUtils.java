// Stands in for Jetpack Compose UI's Android graphics helpers (Color.toArgb, BlendMode to
// PorterDuff.Mode, Path(), ImageBitmap(), Canvas(ImageBitmap)), under the name its callers use.
package app.canvas;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.Canvas;

public final class RectUtils {
    // Compose's blend modes in their ordinal order, as far as the platform's Porter-Duff modes go.
    private static final PorterDuff.Mode[] MODES = {
            PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
            PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
            PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
            PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
            PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};

    private RectUtils() {
    }

    // An sRGB Compose color holds its ARGB int in the high half.
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        return blendMode >= 0 && blendMode < MODES.length ? MODES[blendMode] : PorterDuff.Mode.SRC_OVER;
    }

    public static MutablePath createPath() {
        return new MutablePath(new android.graphics.Path());
    }

    // Config 0 is ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, as ImageBitmapConfig numbers them.
    public static BitmapHolder createBitmap(int width, int height, int config) {
        Bitmap.Config platformConfig;
        switch (config) {
            case 1:
                platformConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                platformConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                platformConfig = Bitmap.Config.RGBA_F16;
                break;
            default:
                platformConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        return new BitmapHolder(Bitmap.createBitmap(width, height, platformConfig));
    }

    public static Canvas createCanvas(BitmapHolder bitmap) {
        AndroidCanvas canvas = new AndroidCanvas();
        canvas.setInternalCanvas(new android.graphics.Canvas(bitmap.bitmap));
        return canvas;
    }
}
