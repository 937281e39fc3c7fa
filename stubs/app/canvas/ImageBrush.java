// Stands in for Jetpack Compose UI's Brush, under the name its callers use.
package app.canvas;

public abstract class ImageBrush {
}
