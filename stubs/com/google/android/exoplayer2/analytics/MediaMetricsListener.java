// Stand-in for ExoPlayer's MediaMetricsListener (com.google.android.exoplayer2.analytics), served
// only as an AAR: the analytics listener that gathers a session's playback metrics.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;

/**
 * The app's shrunk collector writes these fields straight from its event lambdas (the library's
 * onPlayerError, onVideoDisabled and onLoadError bodies, inlined), so they are open here.
 */
public final class MediaMetricsListener implements AnalyticsListener {
    public PlaybackException pendingPlayerError;
    public int droppedFrames;
    public int playedFrames;
    public int ioErrorType;
}
