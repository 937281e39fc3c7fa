// Stands in for Jetpack Compose UI's CacheDrawScope, under the name its callers use: the size,
// layout direction and density a draw cache is built for, and the draw it settles on.
package app.drawcache;

import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class ContentDrawScope implements Density {
    public final Params drawContext;
    private final Density density;
    public DrawResult drawResult;

    public ContentDrawScope(long size, LayoutDirection layoutDirection, Density density) {
        this.drawContext = new Params(size, layoutDirection);
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    // onDrawWithContent: the block is what each later draw pass runs.
    public DrawResult drawWith(Function1 block) {
        DrawResult result = new DrawResult(block);
        drawResult = result;
        return result;
    }

    /** What the cache is built for. */
    public static final class Params {
        private final long size;
        private final LayoutDirection layoutDirection;

        Params(long size, LayoutDirection layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long getSize() {
            return size;
        }

        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }
    }
}
