// Stands in for Jetpack Compose UI's AndroidPath, under the name its callers use: a Compose path
// over the platform path.
package app.canvas;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.geometry.Rect;

public final class MutablePath implements DrawBuffer {
    // Compose's path operations in their ordinal order.
    private static final Path.Op[] OPS = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR,
            Path.Op.REVERSE_DIFFERENCE};

    public final Path internalPath;

    public MutablePath(Path internalPath) {
        this.internalPath = internalPath;
    }

    public Rect getBounds() {
        RectF bounds = new RectF();
        internalPath.computeBounds(bounds, true);
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void reset() {
        internalPath.reset();
    }

    // Sets this path to the result of the operation on the two paths (Path.op).
    public boolean addPath(DrawBuffer first, DrawBuffer second, int operation) {
        return internalPath.op(((MutablePath) first).internalPath, ((MutablePath) second).internalPath, OPS[operation]);
    }
}
