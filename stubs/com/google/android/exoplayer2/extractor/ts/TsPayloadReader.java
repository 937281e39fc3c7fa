// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the
// transport stream payload reader (TsPayloadReader), of which the callers use the track id
// generator (TsPayloadReader.TrackIdGenerator) and the section reader's part.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface TsPayloadReader {
    /** The flag of a packet whose payload starts a new unit (payload_unit_start_indicator). */
    int FLAG_PAYLOAD_UNIT_START_INDICATOR = 1;

    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    /** Reads one packet's payload, data positioned at its start. */
    void consume(ParsableByteArray data, int flags);

    public static final class TrackIdGenerator {
        private static final int ID_UNSET = Integer.MIN_VALUE;

        private final String formatIdPrefix;
        private final int firstTrackId;
        private final int trackIdIncrement;
        private int trackId = ID_UNSET;
        private String formatId;

        public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
            this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
            this.firstTrackId = firstTrackId;
            this.trackIdIncrement = trackIdIncrement;
        }

        public void generateNewId() {
            trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
            formatId = formatIdPrefix + trackId;
        }

        public void checkInitialized() {
            if (trackId == ID_UNSET) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }

        public int getTrackId() {
            checkInitialized();
            return trackId;
        }

        public String getFormatId() {
            checkInitialized();
            return formatId;
        }
    }
}
