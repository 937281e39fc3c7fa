/*
 * Maps stream timestamps onto a timeline by adding one offset, fixed from the first timestamp seen
 * after reset. adjustUnadjustedTimestamp sets that offset lazily so the first sample lands on the
 * reset value. adjustRolloverTimestamp first unwraps a 33-bit 90 kHz value to the wrap nearest the
 * previous input, converts it to microseconds, then applies the same offset. Every method locks
 * the instance, and notifyAll signals that monitor once the offset becomes known.
 */
package app.clock;

/* -9223372036854775807L marks an unset time; 9223372036854775806L means the first timestamp is taken from pendingTimestamp. */
public final class TimestampAdjuster {
    public static final long DO_NOT_OFFSET = Long.MAX_VALUE;
    /**
     * 2^33, the number of distinct 33-bit tick values in one wrap.
     */
    private static final long MAX_PTS_PLUS_ONE = 8589934592L;
    public long lastAdjustedUs;
    public long lastUnadjustedUs;
    public long offsetUs;
    public final ThreadLocal<Long> pendingTimestamp = new ThreadLocal<>();

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public synchronized void reset(long resetTimestampUs) {
        this.lastAdjustedUs = resetTimestampUs;
        // DO_NOT_OFFSET fixes the offset at zero at once. Any other value leaves the offset unset
        // until the first timestamp arrives.
        this.offsetUs = resetTimestampUs == DO_NOT_OFFSET ? 0L : -9223372036854775807L;
        this.lastUnadjustedUs = -9223372036854775807L;
    }

    public synchronized long adjustUnadjustedTimestamp(long unadjustedTimestampUs) {
        if (unadjustedTimestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.offsetUs == -9223372036854775807L) {
            long firstTimestampUs = this.lastAdjustedUs;
            if (firstTimestampUs == 9223372036854775806L) {
                // Reads the calling thread's own value, which that thread must have set
                // beforehand. A missing value is null, and unboxing null throws
                // NullPointerException.
                firstTimestampUs = this.pendingTimestamp.get();
            }
            // Example: after reset(1000000), a first input of 5000000 gives offset -4000000. That
            // input then returns 1000000, and a later 5500000 returns 1500000.
            this.offsetUs = firstTimestampUs - unadjustedTimestampUs;
            notifyAll();
        }
        this.lastUnadjustedUs = unadjustedTimestampUs;
        return unadjustedTimestampUs + this.offsetUs;
    }

    // The input is a 33-bit timestamp on a 90 kHz clock; the wrap closest to the last one is chosen.
    public synchronized long adjustRolloverTimestamp(long xUs) {
        long correctedXUs;
        if (xUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastUnadjustedUs != -9223372036854775807L) {
            // Turns the previous microsecond value back into 90 kHz ticks.
            long jLastUnrolledUs = (this.lastUnadjustedUs * 90000) / 1000000;
            // Adding half a wrap (2^32) before dividing by 2^33 rounds to the nearest wrap count.
            // For a last value of 2^33+100 ticks and an input of 50, the count is 1. The two
            // candidates are 50 and 2^33+50, and the second is chosen because it lies 50 ticks
            // away.
            long closestWrapCount = (4294967296L + jLastUnrolledUs) / MAX_PTS_PLUS_ONE;
            long closestRolloverBeforeUs = ((closestWrapCount - 1) * MAX_PTS_PLUS_ONE) + xUs;
            long closestRolloverAfterUs = (closestWrapCount * MAX_PTS_PLUS_ONE) + xUs;
            if (Math.abs(closestRolloverBeforeUs - jLastUnrolledUs) < Math.abs(closestRolloverAfterUs - jLastUnrolledUs)) {
                xUs = closestRolloverBeforeUs;
            } else {
                xUs = closestRolloverAfterUs;
            }
        }
        // 90000 ticks make one second, so 90000 becomes 1000000 µs.
        correctedXUs = (xUs * 1000000) / 90000;
        return adjustUnadjustedTimestamp(correctedXUs);
    }

    public synchronized long getLastUnadjustedTimestampUs() {
        // Returns the value passed to reset rather than the last input. Both marker values read as
        // unset.
        return this.lastAdjustedUs != DO_NOT_OFFSET && this.lastAdjustedUs != 9223372036854775806L ? this.lastAdjustedUs : -9223372036854775807L;
    }

    public synchronized long getTimestampOffsetUs() {
        return this.offsetUs;
    }
}
