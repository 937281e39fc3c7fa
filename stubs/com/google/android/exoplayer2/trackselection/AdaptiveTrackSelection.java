// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
package com.google.android.exoplayer2.trackselection;

public class AdaptiveTrackSelection implements ExoTrackSelection {
    public static class Factory implements ExoTrackSelection.Factory {
        public Factory() {
        }
    }
}
