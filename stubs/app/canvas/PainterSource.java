// Stands in for Jetpack Compose UI's Outline, under the name its callers use: what a shape makes
// for a size, a path (BitmapSource), a rounded rectangle (VectorSource) or a rectangle
// (EmptySource).
package app.canvas;

public abstract class PainterSource {
}
