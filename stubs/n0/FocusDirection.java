// Stands in for Jetpack Compose UI's boxed FocusDirection, under the name its callers use: Next 1,
// Previous 2, Left 3, Right 4, Up 5, Down 6, Enter 7, Exit 8.
package n0;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    // FocusDirection's equality of two unboxed values.
    public static boolean a(int first, int second) {
        return first == second;
    }
}
