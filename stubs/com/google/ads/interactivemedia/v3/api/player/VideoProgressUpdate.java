// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served as a jar:
// no ad is served, so every ads request ends in an error and the content plays on.
package com.google.ads.interactivemedia.v3.api.player;

public final class VideoProgressUpdate {
    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public float getCurrentTime() {
        return currentTimeMs / 1000.0f;
    }

    public float getDuration() {
        return durationMs / 1000.0f;
    }

    @Override
    public String toString() {
        return "VideoProgressUpdate [currentTime=" + getCurrentTime() + ", duration=" + getDuration() + "]";
    }
}
