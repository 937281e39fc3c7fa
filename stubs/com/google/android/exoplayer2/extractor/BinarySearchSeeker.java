// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

/** A seeker that narrows a byte range by the timestamps found in it. */
public abstract class BinarySearchSeeker {
    private BinarySearchSeeker() {
    }

    /** Turns a seek time in microseconds into the timestamp the seeker looks for. */
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }

    /** Looks for a target timestamp in the bytes ahead of the input's position. */
    public interface TimestampSeeker {
        TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

        default void onSeekFinished() {
        }
    }

    /** Where the target lies against the bytes read: before them, after them, or found. */
    public static final class TimestampSearchResult {
        // Types: 0 the target was found, -1 the position was past it, -2 before it, -3 no timestamp.
        public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT =
                new TimestampSearchResult(-3, Long.MIN_VALUE + 1, -1);

        public final int type;
        public final long timestampToUpdate;
        public final long bytePositionToUpdate;

        // The library's factories (overestimated, underestimated, targetFound) are inlined in
        // the app's seeker, which calls the constructor itself.
        public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
            this.type = type;
            this.timestampToUpdate = timestampToUpdate;
            this.bytePositionToUpdate = bytePositionToUpdate;
        }
    }
}
