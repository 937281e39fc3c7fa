// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int DISCONTINUITY_REASON_AUTO_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;

    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    /**
     * The player's events, under the names that the shipped code overrides: most are the short
     * names of the library's minified build.
     */
    interface Listener {
        /** onPositionDiscontinuity(oldPosition, newPosition, reason). */
        default void A(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        }

        /** onPlayerErrorChanged. */
        default void B(PlaybackException error) {
        }

        /** onVolumeChanged. */
        default void C(float volume) {
        }

        /** onMediaItemTransition. */
        default void D(int reason, MediaItem mediaItem) {
        }

        /** onTrackSelectionParametersChanged. */
        default void G(TrackSelectionParameters parameters) {
        }

        /** onPlaylistMetadataChanged. */
        default void I(MediaMetadata mediaMetadata) {
        }

        /** onTracksChanged. */
        default void J(Tracks tracks) {
        }

        /** onIsLoadingChanged. */
        default void L(boolean isLoading) {
        }

        /** onPlaybackSuppressionReasonChanged. */
        default void a(int playbackSuppressionReason) {
        }

        /** onPlayerError. */
        default void b(PlaybackException error) {
        }

        /** onVideoSizeChanged. */
        default void c(VideoSize videoSize) {
        }

        /** onAudioSessionIdChanged. */
        default void e(int audioSessionId) {
        }

        /** onPlaybackStateChanged. */
        default void f(int playbackState) {
        }

        /** onMetadata. */
        default void g(Metadata metadata) {
        }

        /** onAvailableCommandsChanged. */
        default void h(Commands availableCommands) {
        }

        /** onDeviceVolumeChanged. */
        default void i(int volume, boolean muted) {
        }

        /** An event of the minified build that this player does not raise. */
        default void j(int value) {
        }

        /** onTimelineChanged. */
        default void k(Timeline timeline) {
        }

        /** onPlaybackParametersChanged. */
        default void l(PlaybackParameters playbackParameters) {
        }

        /** onMediaMetadataChanged. */
        default void m(MediaMetadata mediaMetadata) {
        }

        /** onIsPlayingChanged. */
        default void n(boolean isPlaying) {
        }

        /** onDeviceInfoChanged. */
        default void q(DeviceInfo deviceInfo) {
        }

        /** onSurfaceSizeChanged. */
        default void r(int width, int height) {
        }

        /** onCues(CueGroup). */
        default void s(CueGroup cueGroup) {
        }

        /** onAudioAttributesChanged. */
        default void u(AudioAttributes audioAttributes) {
        }

        /** onSkipSilenceEnabledChanged. */
        default void w(boolean skipSilenceEnabled) {
        }

        /** onPlayWhenReadyChanged(playWhenReady, reason). */
        default void z(int reason, boolean playWhenReady) {
        }

        @Deprecated
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Deprecated
        default void onPositionDiscontinuity(int reason) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Deprecated
        default void onSeekProcessed() {
        }

        default void onRenderedFirstFrame() {
        }

        @Deprecated
        default void onCues(List cues) {
        }
    }

    /** Where the player is: the item and the position within it. */
    final class PositionInfo {
        public final int mediaItemIndex;
        public final MediaItem mediaItem;
        public final long positionMs;

        public PositionInfo(int mediaItemIndex, MediaItem mediaItem, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.positionMs = positionMs;
        }
    }

    /** The commands that the player takes. */
    final class Commands {
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void setMediaItems(List<MediaItem> mediaItems);

    void addMediaItem(MediaItem mediaItem);

    void clearMediaItems();

    int getMediaItemCount();

    MediaItem getCurrentMediaItem();

    int getCurrentMediaItemIndex();

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    boolean isPlaying();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    long getCurrentPosition();

    long getDuration();

    void setVolume(float volume);

    float getVolume();
}
