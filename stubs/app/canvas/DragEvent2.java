// Stands in for Jetpack Compose UI graphics' Matrix, under the name its caller uses: the 4x4
// transform as sixteen values, column after column.
package app.canvas;

public final class DragEvent2 {
    public final float[] values;

    public DragEvent2(float[] values) {
        this.values = values;
    }
}
