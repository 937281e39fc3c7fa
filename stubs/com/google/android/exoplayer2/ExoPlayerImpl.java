// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player that ExoPlayer.Builder builds: it opens the current item of its list, which is
 * buffering until the player's looper next runs and then ready, and keeps the position by the
 * clock while it plays. Nothing is read or decoded, so an item's length is the one its source
 * tells (a clipped source's span); when the clock passes it, the item ends and the next one plays.
 */
public final class ExoPlayerImpl implements N9.R0_2 {

    private final Context context;
    private final Handler handler;
    private final List<MediaItem> items = new ArrayList<>();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final MediaSource.MediaSourceCaller sourceCaller = this::onTimeline;
    // The length of each item its source told, in microseconds.
    private final Map<MediaItem, Long> durationsUs = new IdentityHashMap<>();
    private final Runnable endOfItem = this::onEndOfItem;
    private MediaSource mediaSource;
    private boolean prepared;
    // The item being opened; a newer open drops an older one's readiness.
    private MediaItem opening;
    // The position reached when playing last started or stopped, and the clock's time then.
    private long positionMs;
    private long playingSinceMs;
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean wasPlaying;
    private float volume = 1.0f;
    private long pendingSeekMs;
    private boolean released;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
    // The formats the video and the audio decoders last took in, as their renderers report them
    // through the player's component listener, and the collector that reports them on.
    public Format primaryCounters;
    public Format secondaryCounters;
    public Object analytics;

    ExoPlayerImpl(Context context) {
        this.context = context;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public Looper getPlaybackLooper() {
        return handler.getLooper();
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        List<MediaItem> list = new ArrayList<>();
        list.add(mediaItem);
        setMediaItems(list);
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems) {
        releaseSource();
        durationsUs.clear();
        replaceItems(mediaItems, 0);
    }

    private void replaceItems(List<MediaItem> mediaItems, int startIndex) {
        MediaItem before = getCurrentMediaItem();
        releaseCurrent();
        items.clear();
        items.addAll(mediaItems);
        index = startIndex;
        pendingSeekMs = 0;
        MediaItem after = getCurrentMediaItem();
        if (after != null && !after.equals(before)) {
            notifyTransition(after, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        if (state != STATE_IDLE) {
            if (items.isEmpty()) {
                setState(STATE_ENDED);
            } else {
                openCurrent();
            }
        }
    }

    // The source tells its items now and again whenever they change, as a queue does while it
    // plays.
    @Override
    public void setMediaSource(MediaSource mediaSource) {
        releaseSource();
        this.mediaSource = mediaSource;
        mediaSource.prepareSource(sourceCaller);
    }

    private void releaseSource() {
        if (mediaSource != null) {
            mediaSource.releaseSource(sourceCaller);
            mediaSource = null;
        }
    }

    // A queue may change from any thread; the player takes the change on its own.
    private void onTimeline(MediaSource source, Timeline timeline) {
        if (Looper.myLooper() != handler.getLooper()) {
            handler.post(() -> onTimeline(source, timeline));
            return;
        }
        if (source != mediaSource || released) {
            return;
        }
        List<MediaItem> newItems = timeline.mediaItems();
        List<Long> newDurationsUs = timeline.durationsUs();
        durationsUs.clear();
        for (int i = 0; i < newItems.size(); i++) {
            durationsUs.put(newItems.get(i), newDurationsUs.get(i));
        }
        MediaItem current = getCurrentMediaItem();
        int kept = -1;
        for (int i = 0; current != null && i < newItems.size(); i++) {
            if (newItems.get(i) == current) {
                kept = i;
                break;
            }
        }
        if (kept >= 0) {
            items.clear();
            items.addAll(newItems);
            index = kept;
            if (state == STATE_ENDED && index + 1 < items.size()) {
                advance();
            }
            scheduleEnd();
            return;
        }
        int at = Math.min(index, Math.max(0, newItems.size() - 1));
        replaceItems(newItems, at);
    }

    @Override
    public void addMediaItem(MediaItem mediaItem) {
        releaseSource();
        items.add(mediaItem);
        if (items.size() == 1) {
            notifyTransition(mediaItem, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
            if (state == STATE_ENDED) {
                openCurrent();
            }
        }
    }

    @Override
    public void clearMediaItems() {
        setMediaItems(new ArrayList<>());
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return index;
    }

    @Override
    public void prepare() {
        if (state != STATE_IDLE) {
            return;
        }
        if (items.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        openCurrent();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        playingSinceMs = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        for (Listener listener : listeners) {
            listener.z(PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, playWhenReady);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        updateIsPlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    @Override
    public void stop() {
        releaseCurrent();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseSource();
        handler.removeCallbacks(endOfItem);
        released = true;
        releaseCurrent();
        listeners.clear();
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        if (mediaItemIndex < 0 || (!items.isEmpty() && mediaItemIndex >= items.size())) {
            throw new IllegalArgumentException("No media item at index " + mediaItemIndex);
        }
        long position = Math.max(0, positionMs);
        PositionInfo oldPosition = positionInfo();
        if (mediaItemIndex != index) {
            index = mediaItemIndex;
            pendingSeekMs = position;
            notifyTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_SEEK);
            if (state != STATE_IDLE) {
                openCurrent();
            }
        } else if (prepared) {
            positionMs = position;
            playingSinceMs = SystemClock.elapsedRealtime();
            scheduleEnd();
        } else {
            pendingSeekMs = position;
        }
        discontinuity(DISCONTINUITY_REASON_SEEK, oldPosition, new PositionInfo(index, getCurrentMediaItem(), position));
    }

    @Override
    public void l(int mediaItemIndex, int seekCommand, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public long getCurrentPosition() {
        if (!prepared) {
            return pendingSeekMs;
        }
        long position = isPlaying() ? positionMs + SystemClock.elapsedRealtime() - playingSinceMs : positionMs;
        long duration = getDuration();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    @Override
    public Timeline getCurrentTimeline() {
        return Timeline.of(items);
    }

    @Override
    public int getCurrentPeriodIndex() {
        return index;
    }

    // No ads are inserted into the media here.
    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return -1;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return -1;
    }

    // Known once the player has the item, when its source told it; nothing is decoded to find it.
    @Override
    public long getDuration() {
        Long durationUs = state == STATE_IDLE ? null : durationsUs.get(getCurrentMediaItem());
        return durationUs == null || durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
    }

    @Override
    public void setVolume(float volume) {
        float clamped = Math.max(0f, Math.min(1f, volume));
        if (clamped == this.volume) {
            return;
        }
        this.volume = clamped;
        for (Listener listener : listeners) {
            listener.C(clamped);
        }
    }

    @Override
    public float getVolume() {
        return volume;
    }

    // Track selection parameters are the one command group this player answers to besides playback.
    @Override
    public boolean isCommandAvailable(int command) {
        return command == COMMAND_SET_TRACK_SELECTION_PARAMETERS && !released;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        if (parameters.equals(trackSelectionParameters)) {
            return;
        }
        trackSelectionParameters = parameters;
        for (Listener listener : listeners) {
            listener.G(parameters);
        }
    }

    // The item is opened as a device opens a stream: it buffers, and once the player's looper
    // runs again it is ready where the pending seek put it.
    private void openCurrent() {
        releaseCurrent();
        MediaItem item = getCurrentMediaItem();
        Uri uri = item != null ? item.uri() : null;
        setState(STATE_BUFFERING);
        if (uri == null) {
            fail(new PlaybackException("The media item has no URI", null, PlaybackException.ERROR_CODE_UNSPECIFIED));
            return;
        }
        opening = item;
        handler.post(() -> {
            if (opening != item || released) {
                return;
            }
            opening = null;
            prepared = true;
            positionMs = pendingSeekMs;
            playingSinceMs = SystemClock.elapsedRealtime();
            pendingSeekMs = 0;
            setState(STATE_READY);
        });
    }

    // While it plays, the current item ends when the clock reaches its length.
    private void scheduleEnd() {
        handler.removeCallbacks(endOfItem);
        long duration = getDuration();
        if (isPlaying() && duration != C.TIME_UNSET) {
            handler.postDelayed(endOfItem, Math.max(0, duration - getCurrentPosition()));
        }
    }

    private void onEndOfItem() {
        if (released || !isPlaying() || getDuration() == C.TIME_UNSET) {
            return;
        }
        if (getCurrentPosition() < getDuration()) {
            scheduleEnd();
            return;
        }
        advance();
    }

    // The next item starts where the last one ended, as an automatic transition.
    private void advance() {
        if (index + 1 < items.size()) {
            PositionInfo oldPosition = positionInfo();
            index++;
            MediaItem next = items.get(index);
            discontinuity(DISCONTINUITY_REASON_AUTO_TRANSITION, oldPosition, new PositionInfo(index, next, 0));
            notifyTransition(next, MEDIA_ITEM_TRANSITION_REASON_AUTO);
            openCurrent();
        } else {
            prepared = false;
            setState(STATE_ENDED);
        }
    }

    private void fail(PlaybackException error) {
        releaseCurrent();
        for (Listener listener : listeners) {
            listener.B(error);
            listener.b(error);
        }
        setState(STATE_IDLE);
    }

    // The current item is let go: it is neither ready nor being opened.
    private void releaseCurrent() {
        opening = null;
        prepared = false;
        positionMs = 0;
    }

    private void setState(int newState) {
        if (released || newState == state) {
            return;
        }
        state = newState;
        for (Listener listener : listeners) {
            listener.f(newState);
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
        updateIsPlaying();
    }

    private void updateIsPlaying() {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            wasPlaying = playing;
            for (Listener listener : listeners) {
                listener.n(playing);
            }
        }
        scheduleEnd();
    }

    private PositionInfo positionInfo() {
        return new PositionInfo(index, getCurrentMediaItem(), getCurrentPosition());
    }

    private void discontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        for (Listener listener : listeners) {
            listener.A(reason, oldPosition, newPosition);
            listener.onPositionDiscontinuity(reason);
        }
    }

    private void notifyTransition(MediaItem item, int reason) {
        for (Listener listener : listeners) {
            listener.D(reason, item);
        }
    }
}
