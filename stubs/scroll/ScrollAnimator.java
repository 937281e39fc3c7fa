// Stand-in for AndroidX's AutoScrollHelper.ClampedScroller (a private class of
// androidx.core.widget.AutoScrollHelper, served only as an AAR), under the name its caller uses:
// the ramp that eases an edge scroll in and, after a stop, out.
package scroll;

public final class ScrollAnimator {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    /** Lines per millisecond; its sign is the scroll's direction. */
    public float targetVelocity;

    /** 0 to 0.5 while ramping up, then from 1 - stopValue towards 1 after a stop. */
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
        }
        return (1 - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
