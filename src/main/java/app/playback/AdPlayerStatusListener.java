package app.playback;

import ads.PlaybackState;
import ads.PlaybackStateTracker;
import com.google.android.exoplayer2.Player;

/**
 * Reports the audio ad's playback on the ad player status manager while an ad plays. The player
 * attaches it when it prepares an ad and removes it when the ads end.
 */
public final class AdPlayerStatusListener implements Player.Listener {
    public final PlaybackStateTracker adPlayerStatusManager;

    public AdPlayerStatusListener(PlaybackStateTracker adPlayerStatusManager) {
        this.adPlayerStatusManager = adPlayerStatusManager;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            this.adPlayerStatusManager.setState(PlaybackState.PLAYING);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // READY and IDLE are reported through onIsPlayingChanged and the pause action.
        if (playbackState == Player.STATE_BUFFERING) {
            this.adPlayerStatusManager.setState(PlaybackState.BUFFERING);
        } else if (playbackState == Player.STATE_ENDED) {
            this.adPlayerStatusManager.setState(PlaybackState.ENDED);
        }
    }
}
