// Stands in for Jetpack Compose UI's Key equality as the lowered callers make it (Key is a value
// class over a long, and its equals-impl0 compares the two values), under the caller's name.
package keyinput;

public final class Keys {
    private Keys() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
