/*
 * Turns ExoPlayer events seen during ad playback into PlaybackState updates on the shared
 * PlaybackStateTracker. Two callbacks carry logic. onPlayerError logs the failure and reports
 * ENDED. onPlayerStateChanged maps buffering, ready and ended to BUFFERING, PLAYING and ENDED, and
 * fires the start callback when playback is ready and set to play. Every other Listener callback
 * is overridden with an empty body, so those events have no effect here. The error path goes
 * through reportState, while state changes publish on stateStream directly.
 */
package app.playback;

import adcallbacks.AdStartedCallback;
import ads.PlaybackState;
import ads.PlaybackStateTracker;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.Player.Commands;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player.Events;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player.Listener;
import com.google.android.exoplayer2.Player.PositionInfo;
import com.google.android.exoplayer2.Tracks;
import kotlin.jvm.functions.Function0;
import logging.Logger2;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class AdPlayerListener implements Listener {
    public final PlaybackStateTracker playbackEvents;
    public final Logger2 logger;
    /**
     * Runs every time the player reaches READY with playWhenReady true, not just the first time. A
     * return from buffering to ready therefore invokes it again.
     */
    public final Function0 onPlaybackReady;

    public AdPlayerListener(final PlaybackStateTracker playbackEvents, final AdStartedCallback onPlaybackReady) {
        this.playbackEvents = playbackEvents;
        this.onPlaybackReady = onPlaybackReady;
        // All debug and error lines from this listener carry this tag.
        this.logger = new Logger2("AdPlayerEventListener");
    }

    @Override
    public final void onPositionJump(final int n, final PositionInfo oldPosition, final PositionInfo newPosition) {
    }

    @Override
    public final void onVolumeChanged(final float n) {
    }

    @Override
    public final void onPlaybackStateChanged(final int n) {
    }

    /**
     * A playback error is treated as the end of the ad. Nothing here retries or moves on to
     * another item.
     */
    @Override
    public final void onPlayerError(final PlaybackException error) {
        final Logger2 logger = this.logger;
        final StringBuilder sb = new StringBuilder();
        sb.append("onPlayerError while playing ads");
        logger.error(sb.toString(), error);
        // This uses reportState, unlike onPlayerStateChanged, which publishes on stateStream
        // itself.
        this.playbackEvents.reportState(PlaybackState.ENDED);
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoDimensions) {
    }

    @Override
    public final void onSuppressionReasonChanged(final int n) {
    }

    @Override
    public final void onAudioSessionIdChanged(final int n) {
    }

    @Override
    public final void onMetadata(final Metadata metadata) {
    }

    @Override
    public final void onEvents(final Events events) {
    }

    @Override
    public final void onDeviceVolumeChanged(final int n, final boolean b) {
    }

    @Override
    public final void onTimelineChanged(final int n) {
    }

    @Override
    public final void onTracksChanged(final Tracks tracks) {
    }

    @Override
    public final void onPlaybackParametersChanged(final PlaybackParameters playbackSpeed) {
    }

    @Override
    public final void onPlaylistMetadataChanged(final MediaMetadata metadata) {
    }

    @Override
    public final void onIsPlayingChanged(final boolean b) {
    }

    /**
     * Receives playWhenReady as b and ExoPlayer's state int as n (1 idle, 2 buffering, 3 ready, 4
     * ended). The state is logged by name before it is mapped.
     */
    @Override
    public final void onPlayerStateChanged(final boolean b, final int n) {
        final StringBuilder sb = new StringBuilder();
        sb.append("onPlayerStateChanged:PlayWhenReady=");
        sb.append(b);
        sb.append(", playbackState=");
        sb.append(PlayerStateNames.stateName(n));
        this.logger.debug(sb.toString());
        // IDLE (1) publishes nothing. For example, (true, 3) publishes PLAYING and then invokes
        // the callback, (false, 3) publishes nothing, and (any, 4) publishes ENDED.
        if (n != 2) {
            if (n != 3) {
                if (n == 4) {
                    this.playbackEvents.stateStream.publish(PlaybackState.ENDED);
                }
            } else if (b) {
                final PlaybackState playing = PlaybackState.PLAYING;
                final PlaybackStateTracker playbackEvents = this.playbackEvents;
                playbackEvents.stateStream.publish(playing);
                // PLAYING is published before the callback runs, so subscribers already see the
                // new state when the start callback fires.
                this.onPlaybackReady.invoke();
            }
        } else {
            // BUFFERING is published whatever playWhenReady is.
            this.playbackEvents.stateStream.publish(PlaybackState.BUFFERING);
        }
    }

    @Override
    public final void onPositionDiscontinuity(final int n) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(final int n) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(final boolean b) {
    }

    @Override
    public final void onDeviceInfoChanged(final DeviceInfo deviceDetails) {
    }

    @Override
    public final void onSurfaceSizeChanged(final int n, final int n2) {
    }

    @Override
    public final void onCueGroup(final CueGroup cues) {
    }

    @Override
    public final void onAudioAttributesChanged(final AudioAttributes audioSettings) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(final boolean b) {
    }

    @Override
    public final void onPlayWhenReadyChanged(final int n, final boolean b) {
    }

    @Override
    public final void onCues(final List list) {
    }

    @Override
    public final void onMediaItemTransition(final int n, final MediaItem mediaItem) {
    }

    @Override
    public final void onTrackSelectionChanged(final TrackSelectionParameters settings) {
    }

    @Override
    public final void onMediaMetadataChanged(final MediaMetadata metadata) {
    }

    @Override
    public final void onAvailableCommandsChanged(final Commands commands) {
    }

    @Override
    public final void onPlayerErrorChanged(final PlaybackException error) {
    }

    @Override
    public final void onLoadingChanged(final boolean b) {
    }
}
