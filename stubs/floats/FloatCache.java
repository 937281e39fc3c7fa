// Stand-in for the static table of a library helper that the merged class
// app.playlist.ui.EpisodeContinuation holds (the library is not named by its callers), under the
// name its caller uses: a float table made once, on first use, and shared after.
package floats;

public final class FloatCache {
    public static float[] values;

    private FloatCache() {
    }
}
