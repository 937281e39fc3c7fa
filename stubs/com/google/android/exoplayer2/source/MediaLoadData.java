// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: what a load carried
// (MediaLoadData), under the name the callers use.
package com.google.android.exoplayer2.source;

public final class MediaLoadData {
    public final int dataType;
    public final int trackType;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(int dataType, int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
