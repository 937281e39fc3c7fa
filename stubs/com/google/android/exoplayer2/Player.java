// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import java.util.List;

/**
 * Declares the player's state, reason and command constants, the calls a player takes, and a
 * listener whose short-named defaults each pass one event on to a descriptive method that does
 * nothing by default; the state values 1 to 4 are the same as ExoPlayer's, but several listener
 * methods take their arguments in another order than the library's, and PositionInfo, Commands and
 * Events carry far less than the library's classes.
 */
public interface Player {
    int STATE_IDLE = 1;
    int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;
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
     * The player's events. The shipped code overrides them under two sets of names: the short
     * names of the library's minified build (the player calls these) and the descriptive names
     * that each short one passes its event on to. Arguments that the minified build dropped (the
     * timeline of onTimelineChanged, the player of onEvents) are not passed.
     */
    interface Listener {
        default void A(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
            onPositionJump(reason, oldPosition, newPosition);
        }

        default void B(PlaybackException error) {
            onPlayerErrorChanged(error);
        }

        default void C(float volume) {
            onVolumeChanged(volume);
        }

        default void D(int reason, MediaItem mediaItem) {
            onMediaItemTransition(reason, mediaItem);
        }

        default void G(TrackSelectionParameters parameters) {
            onTrackSelectionChanged(parameters);
        }

        default void I(MediaMetadata mediaMetadata) {
            onPlaylistMetadataChanged(mediaMetadata);
        }

        default void J(Tracks tracks) {
            onTracksChanged(tracks);
        }

        default void L(boolean isLoading) {
            onLoadingChanged(isLoading);
        }

        default void a(int reason) {
            onSuppressionReasonChanged(reason);
        }

        default void b(PlaybackException error) {
            onPlayerError(error);
        }

        default void c(VideoSize videoSize) {
            onVideoSizeChanged(videoSize);
        }

        default void e(int audioSessionId) {
            onAudioSessionIdChanged(audioSessionId);
        }

        default void f(int playbackState) {
            onPlaybackStateChanged(playbackState);
        }

        default void g(Metadata metadata) {
            onMetadata(metadata);
        }

        default void h(Commands availableCommands) {
            onAvailableCommandsChanged(availableCommands);
        }

        default void i(int volume, boolean muted) {
            onDeviceVolumeChanged(volume, muted);
        }

        default void j(int reason) {
            onTimelineChanged(reason);
        }

        default void k(Events events) {
            onEvents(events);
        }

        default void l(PlaybackParameters playbackParameters) {
            onPlaybackParametersChanged(playbackParameters);
        }

        default void m(MediaMetadata mediaMetadata) {
            onMediaMetadataChanged(mediaMetadata);
        }

        default void n(boolean isPlaying) {
            onIsPlayingChanged(isPlaying);
        }

        default void q(DeviceInfo deviceInfo) {
            onDeviceInfoChanged(deviceInfo);
        }

        default void r(int width, int height) {
            onSurfaceSizeChanged(width, height);
        }

        default void s(CueGroup cueGroup) {
            onCueGroup(cueGroup);
        }

        default void u(AudioAttributes audioAttributes) {
            onAudioAttributesChanged(audioAttributes);
        }

        default void w(boolean skipSilenceEnabled) {
            onSkipSilenceEnabledChanged(skipSilenceEnabled);
        }

        default void z(int reason, boolean playWhenReady) {
            onPlayWhenReadyChanged(reason, playWhenReady);
        }

        /**
         * ExoPlayer's onPositionDiscontinuity takes the old position, then the new position, then
         * the reason; here the reason comes first.
         */
        default void onPositionJump(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        }

        default void onPlayerErrorChanged(PlaybackException error) {
        }

        default void onVolumeChanged(float volume) {
        }

        /**
         * ExoPlayer's onMediaItemTransition takes the item first and the reason second; here the
         * order is reversed.
         */
        default void onMediaItemTransition(int reason, MediaItem mediaItem) {
        }

        default void onTrackSelectionChanged(TrackSelectionParameters parameters) {
        }

        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onSuppressionReasonChanged(int reason) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void onTimelineChanged(int reason) {
        }

        default void onEvents(Events events) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onCueGroup(CueGroup cueGroup) {
        }

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        /**
         * ExoPlayer's onPlayWhenReadyChanged takes playWhenReady first and the reason second; here
         * the order is reversed.
         */
        default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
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
        /**
         * ExoPlayer's PositionInfo also holds the window and period uids, the period index, the
         * content position and the ad indices; this one keeps only these three.
         */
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

    /** The events of one round of the player's changes. */
    final class Events {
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

    Timeline getCurrentTimeline();

    int getCurrentPeriodIndex();

    boolean isPlayingAd();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    long getDuration();

    void setVolume(float volume);

    float getVolume();

    boolean isCommandAvailable(int command);

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);
}
