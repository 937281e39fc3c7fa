// Stands in for Jetpack Compose UI's KeyEventType comparison, under the name its caller uses: the
// key event types are Unknown 0, KeyUp 1 and KeyDown 2, so a type has the flag only when it is it.
package a9;

public final class AppContext {
    private AppContext() {
    }

    public static boolean hasFlag(int value, int flag) {
        return (value & flag) != 0;
    }
}
