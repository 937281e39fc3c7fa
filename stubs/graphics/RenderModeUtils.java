// Stands in for Jetpack Compose UI's CompositingStrategy value class equality, under the name its
// caller uses: two unboxed strategies are equal when their ints are.
package graphics;

public final class RenderModeUtils {
    private RenderModeUtils() {
    }

    public static boolean equalsMode(int first, int second) {
        return first == second;
    }
}
