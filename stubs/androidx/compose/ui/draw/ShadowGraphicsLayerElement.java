// Stands in for Jetpack Compose UI's ShadowGraphicsLayerElement: the element Modifier.shadow(...)
// makes; its layer block (the library's lowered copy is in the app) sets the shadow elevation,
// shape, clip and colours. The elevation is in dp.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ShadowGraphicsLayerElement implements Modifier.Element {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
