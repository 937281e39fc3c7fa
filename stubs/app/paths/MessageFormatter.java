// Stands in for Jetpack Compose UI's Path.addRect and Path.addRoundRect, under the name its
// callers use.
package app.paths;

import android.graphics.Path;

import androidx.compose.ui.geometry.Rect;

import app.canvas.DrawBuffer;
import app.canvas.MutablePath;
import app.theme.RoundRect;

/**
 * Adds rectangles and rounded rectangles counterclockwise to the platform path; unlike Compose's
 * addRect, this stub accepts a rectangle with NaN edges.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static void addRect(DrawBuffer path, Rect rect) {
        ((MutablePath) path).internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public static void addRoundRect(DrawBuffer path, RoundRect rect) {
        float[] radii = {
                radiusX(rect.topLeft), radiusY(rect.topLeft), radiusX(rect.topRight), radiusY(rect.topRight),
                radiusX(rect.bottomRight), radiusY(rect.bottomRight), radiusX(rect.bottomLeft), radiusY(rect.bottomLeft)};
        ((MutablePath) path).internalPath.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radii, Path.Direction.CCW);
    }

    private static float radiusX(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    private static float radiusY(long radius) {
        return Float.intBitsToFloat((int) (radius & 0xffffffffL));
    }
}
