// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: what an extractor writes its tracks into
// (ExtractorOutput), under the names the callers use.
package com.google.android.exoplayer2.extractor;

public interface ExtractorOutput {
    /** The output of the track with this id, made on first use; type is the track's C.TRACK_TYPE_*. */
    TrackOutput track(int id, int type);
}
