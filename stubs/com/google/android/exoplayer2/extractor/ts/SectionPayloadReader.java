// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the reader
// of whole PSI sections (SectionPayloadReader), under the member names its implementers use
// (init as onTrackData, consume as onSectionData).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface SectionPayloadReader {
    void onTrackData(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);

    /** One section, from its table id up to (not including) its CRC. */
    void onSectionData(ParsableByteArray sectionData);
}
