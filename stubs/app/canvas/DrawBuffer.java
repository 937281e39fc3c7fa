// Stands in for Jetpack Compose UI's Path, under the name its callers use.
package app.canvas;

public interface DrawBuffer {
}
