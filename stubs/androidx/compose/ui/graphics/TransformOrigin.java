// Stands in for Jetpack Compose UI's TransformOrigin: the pivot of a layer's scale and rotation as
// fractions of its size, two floats packed in a long (a value class over Long in the library).
// $stable is the stability the Compose compiler writes into every class it compiles.
package androidx.compose.ui.graphics;

public final class TransformOrigin {
    public static final int $stable = 0;

    /** Both fractions 0.5: the layer's centre. */
    public static final long Center = pack(0.5f, 0.5f);

    private TransformOrigin() {
    }

    static long pack(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 0xffffffffL);
    }
}
