package app.drawscope;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import app.di.providers.PurchaseFlowHolder;

/**
 * A draw scope kept between frames for drawing into an offscreen canvas: state is what the current
 * pass draws with, owner the pass's transform and save/restore.
 */
public final class CanvasCache {
    public final CanvasState state = new CanvasState();
    public final PurchaseFlowHolder owner = new PurchaseFlowHolder(new CanvasDrawScope());

    public long getSize() {
        return state.size;
    }

    // The centre of the pass's size: the pivot a scale keeps in place.
    public long getRotation() {
        float x = Float.intBitsToFloat((int) (state.size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (state.size & 0xffffffffL)) / 2.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
