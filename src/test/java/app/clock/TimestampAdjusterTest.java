/*
 * Checks that TimestampAdjuster shifts timestamps so the first one seen lands on the chosen start.
 * The unset sentinel and DO_NOT_OFFSET pass through unchanged. 33-bit 90 kHz PTS values that
 * wrapped are unrolled past the wrap.
 */
package app.clock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimestampAdjusterTest {
  /**
   * Sentinel for an unset timestamp, which the adjuster must return unchanged.
   */
  private static final long UNSET = -9223372036854775807L;

  @Test
  public void firstTimestampSetsTheOffset() {
    TimestampAdjuster adjuster = new TimestampAdjuster(1_000_000L);
    assertEquals(1_000_000L, adjuster.adjustUnadjustedTimestamp(5_000_000L));
    // Offset is the first output minus the first input: 1,000,000 − 5,000,000 = −4,000,000 µs, so
    // 5,500,000 maps to 1,500,000.
    assertEquals(-4_000_000L, adjuster.getTimestampOffsetUs());
    assertEquals(1_500_000L, adjuster.adjustUnadjustedTimestamp(5_500_000L));
    assertEquals(UNSET, adjuster.adjustUnadjustedTimestamp(UNSET));

    TimestampAdjuster unshifted = new TimestampAdjuster(TimestampAdjuster.DO_NOT_OFFSET);
    assertEquals(7L, unshifted.adjustUnadjustedTimestamp(7L));
  }

  @Test
  public void ptsThatWrappedIsPlacedAfterTheLastOne() {
    TimestampAdjuster adjuster = new TimestampAdjuster(TimestampAdjuster.DO_NOT_OFFSET);
    // 2^33 ticks is where the PTS wraps; at 90 kHz, 90,000 ticks below it is one second before the
    // wrap.
    long nearWrap = 8589934592L - 90_000L;
    // Before the wrap the result is plain tick-to-microsecond conversion, ticks × 1,000,000 /
    // 90,000.
    assertEquals(nearWrap * 1_000_000L / 90_000L, adjuster.adjustRolloverTimestamp(nearWrap));
    // Two seconds later the 33-bit clock has wrapped to 90000.
    assertEquals((8589934592L + 90_000L) * 1_000_000L / 90_000L, adjuster.adjustRolloverTimestamp(90_000L));
  }
}
