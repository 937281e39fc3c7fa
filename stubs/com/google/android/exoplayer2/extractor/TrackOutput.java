// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: where an extractor writes a track's
// format and samples (TrackOutput), under the names the callers use.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface TrackOutput {
    void format(Format format);

    /** Takes length bytes of sample data from the buffer's position. */
    void sampleData(ParsableByteArray data, int length);

    /** Ends a sample of size bytes, offset bytes before the last data written. */
    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
