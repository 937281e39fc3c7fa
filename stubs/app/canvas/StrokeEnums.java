// Stands in for Jetpack Compose graphics' StrokeJoin and StrokeCap equality (the value classes'
// equals-impl0), under the name its caller uses: both are plain int codes.
package app.canvas;

public final class StrokeEnums {
    private StrokeEnums() {
    }

    public static boolean isJoin(int join, int other) {
        return join == other;
    }

    public static boolean isCap(int cap, int other) {
        return cap == other;
    }
}
