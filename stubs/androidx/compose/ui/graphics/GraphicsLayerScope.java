// Stands in for Jetpack Compose UI's GraphicsLayerScope: the layer properties a graphicsLayer
// block sets (those the app's blocks set).
package androidx.compose.ui.graphics;

public interface GraphicsLayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);

    void setTranslationY(float translationY);

    void setShadowElevation(float shadowElevation);

    void setAmbientShadowColor(long ambientShadowColor);

    void setSpotShadowColor(long spotShadowColor);

    void setShape(Shape shape);
}
