// Stands in for Jetpack Compose UI's ReusableGraphicsLayerScope: the properties a graphics layer
// block writes, each change marked by its bit in mutatedFields, as the library marks them. The
// library's own lowered layer blocks in the app read and write the fields directly, so they are
// public here. Nothing is drawn; the values are what the layer would be drawn with.
package androidx.compose.ui.graphics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public final class ReusableGraphicsLayerScope implements GraphicsLayerScope {
    static final int SCALE_X = 0x1;
    static final int SCALE_Y = 0x2;
    static final int ALPHA = 0x4;
    static final int TRANSLATION_Y = 0x10;
    static final int SHADOW_ELEVATION = 0x20;
    static final int AMBIENT_SHADOW_COLOR = 0x40;
    static final int SPOT_SHADOW_COLOR = 0x80;
    static final int SHAPE = 0x2000;

    /** ARGB black in the packed form, the library's default shadow colour. */
    static final long DEFAULT_SHADOW_COLOR = 0xFF000000L << 32;

    public int mutatedFields;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor = DEFAULT_SHADOW_COLOR;
    public long spotShadowColor = DEFAULT_SHADOW_COLOR;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    public long transformOrigin = TransformOrigin.Center;
    public Shape shape = RectangleShapeKt.getRectangleShape();
    public boolean clip;
    public int compositingStrategy;
    public Density density = DensityKt.Density(1f, 1f);

    @Override
    public void setScaleX(float value) {
        if (scaleX != value) {
            mutatedFields |= SCALE_X;
            scaleX = value;
        }
    }

    @Override
    public void setScaleY(float value) {
        if (scaleY != value) {
            mutatedFields |= SCALE_Y;
            scaleY = value;
        }
    }

    @Override
    public void setAlpha(float value) {
        if (alpha != value) {
            mutatedFields |= ALPHA;
            alpha = value;
        }
    }

    @Override
    public void setTranslationY(float value) {
        if (translationY != value) {
            mutatedFields |= TRANSLATION_Y;
            translationY = value;
        }
    }

    @Override
    public void setShadowElevation(float value) {
        if (shadowElevation != value) {
            mutatedFields |= SHADOW_ELEVATION;
            shadowElevation = value;
        }
    }

    @Override
    public void setAmbientShadowColor(long value) {
        if (ambientShadowColor != value) {
            mutatedFields |= AMBIENT_SHADOW_COLOR;
            ambientShadowColor = value;
        }
    }

    @Override
    public void setSpotShadowColor(long value) {
        if (spotShadowColor != value) {
            mutatedFields |= SPOT_SHADOW_COLOR;
            spotShadowColor = value;
        }
    }

    @Override
    public void setShape(Shape value) {
        if (!shape.equals(value)) {
            mutatedFields |= SHAPE;
            shape = value;
        }
    }
}
