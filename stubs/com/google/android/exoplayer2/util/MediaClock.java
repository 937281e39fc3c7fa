// Stand-in for ExoPlayer's MediaClock (com.google.android.exoplayer2.util), which comes only as an
// AAR: the position source a renderer or a standalone clock gives the player, with the playback
// speed it advances at.
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.PlaybackParameters;

public interface MediaClock {
    long getPositionUs();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
