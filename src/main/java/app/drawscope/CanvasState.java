package app.drawscope;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** What one draw pass of a CanvasCache is made with; a pass that borrows the cache puts it back. */
public final class CanvasState {
    public Density density = androidx.compose.ui.unit.DensityKt.Density(1.0F, 1.0F);
    public LayoutDirection layout = LayoutDirection.Ltr;
    public Canvas canvas;
    public long size;
}
