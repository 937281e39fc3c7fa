// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends TrackSelector {
    private final ExoTrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector(Context context, ExoTrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
