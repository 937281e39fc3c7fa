package app.playback;

import adcallbacks.AdStartedCallback;
import ads.PlaybackStateTracker;
import android.media.AudioManager;
import androidx.media.AudioManagerCompat;
import app.ads2.AdPlayerAction;
import app.casting.CastProviderApi;
import app.history.PostTrackToHistoryUseCase;
import app.model2.Track2;
import app.player.monitor.ElapsedTimeStatus;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TrackPlayerStatus;
import callbacks.FocusChangeCallback;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import logging.Logger2;
import monitor.AudioOutputMonitor;
import monitor.TrackWrapper;
import org.joda.time.Duration;
import progress.ProgressRunnable;

/**
 * The track player: plays the queue's tracks and the audio ads through one ExoPlayer, holds the
 * audio focus while it plays, and publishes its status, current track and position on the player
 * info streams. Its work runs on the main thread, where ExoPlayer must be called.
 */
public final class BaseTrackPlayer implements CoroutineScope {
    public final Logger2 baseLogger = new Logger2("TrackPlayer");
    public final Logger2 trackLogger = new Logger2("TrackPlayerExoplayerImpl");
    public final Logger2 logger = new Logger2("TrackPlayerExoplayerImpl.Ads");

    public final AudioFocusHolder audioFocusHolder;
    public final AudioOutputMonitor playerCore;
    public final CastProviderApi castSession;
    public final PlayerInfoStreams trackEvents;
    public final PlaybackStateTracker adPlayerStatusManager;
    public final ExoPlayer exoPlayer;
    public final DataSourceFactoryHolder trackRepository;
    public final QueueMediaSourceManager trackQueue;
    public final ProgressHandlerHolder progressTracker;
    public final AdTrackResolver currentTrackHolder;

    public final CoroutineDispatcher dispatcher = Dispatchers.getMain();
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatcher);

    public final ProgressRunnable updateProgressRunnable;
    // Attached while an ad is prepared, so the ad's own playback reaches the ad status manager.
    public final Player.Listener progressUpdater;
    public Player.Listener eventListener;

    public TrackPlayerStatus playerStatus;
    public Track2 currentTrack;
    public RecoveryPosition recoveryState;
    public boolean adsActive;
    public boolean awaitingTrackChange;
    // The queue's media source is already set on ExoPlayer, so a new play only resumes it.
    public boolean isRecovering;
    public boolean isListening;
    public boolean isPrepared;
    // Set when play was asked for with nothing queued, so the queue starts once tracks arrive.
    public boolean isInitialized;
    // Takes each track that played to its end into the listen history.
    public PostTrackToHistoryUseCase postTrackToHistoryUseCase;

    public BaseTrackPlayer(AudioFocusHolder focusManager, AudioOutputMonitor noisyManager, CastProviderApi castProvider,
            PlayerInfoStreams trackPlayerInfoSink, PlaybackStateTracker adPlayerStatusManager, ExoPlayer exoPlayer,
            DataSourceFactoryHolder adMediaSourceBuilder, QueueMediaSourceManager queueMediaSourceManager,
            ProgressHandlerHolder playerProgressUpdater, AdTrackResolver getCurrentTrack) {
        this.audioFocusHolder = focusManager;
        this.playerCore = noisyManager;
        this.castSession = castProvider;
        this.trackEvents = trackPlayerInfoSink;
        this.adPlayerStatusManager = adPlayerStatusManager;
        this.exoPlayer = exoPlayer;
        this.trackRepository = adMediaSourceBuilder;
        this.trackQueue = queueMediaSourceManager;
        this.progressTracker = playerProgressUpdater;
        this.currentTrackHolder = getCurrentTrack;
        this.updateProgressRunnable = new ProgressRunnable(exoPlayer, trackPlayerInfoSink, playerProgressUpdater);
        this.progressUpdater = new AdPlayerListener(adPlayerStatusManager, new AdStartedCallback(
                new AdPlayerAction(0, this, BaseTrackPlayer.class, "startUpdatingProgress", "startUpdatingProgress()V", 0, 12)));
        // The focus listener reaches the player through its holder, so focus changes act on it.
        focusManager.attributesBuilder = new FocusChangeCallback(this);
    }

    /**
     * Has each change of the queue go out on the player's queue stream (the info streams' seek
     * stream), where the queue monitor hears it; as a player's timeline changes do, it arrives on
     * the main thread after the code that made it.
     */
    public final void publishQueueChanges() {
        new android.os.Handler(this.exoPlayer.getPlaybackLooper()).post(() ->
                this.trackQueue.playlist.prepareSource((source, timeline) -> {
                    int size = timeline.getWindowCount();
                    queueHandler.post(() -> publishQueueUpdate(size));
                }));
    }

    private final android.os.Handler queueHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private int publishedQueueSize;

    private void publishQueueUpdate(int size) {
        int before = this.publishedQueueSize;
        if (size == before) {
            return;
        }
        this.publishedQueueSize = size;
        monitor.QueueEvent event = size == 0 ? new monitor.QueueReset()
                : size > before ? new monitor.QueueItemsAdded() : new monitor.QueueItemsRemoved();
        this.trackEvents.seekStream.publish(new monitor.PlayerQueueUpdate(size, event));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public static void submitStatusUpdate(BaseTrackPlayer player, TrackPlayerStatus status) {
        player.playerStatus = status;
        player.trackEvents.statusStream.publish(status);
    }

    public static Object requestFocusIfAllowed(BaseTrackPlayer player, Continuation continuation) {
        return Boolean.valueOf(player.requestFocusIfAllowed());
    }

    /**
     * Starts the queue playing once the audio focus is granted; without it the player stays as it
     * is. Returns whether the focus was granted.
     */
    public final boolean requestFocusIfAllowed() {
        if (!requestAudioFocus()) {
            this.baseLogger.warn("Audio focus not granted, not playing.");
            return false;
        }
        BuildersKt.launch(this, this.dispatcher, CoroutineStart.DEFAULT, new PlayAudioAction(this, null));
        return true;
    }

    public final boolean requestAudioFocus() {
        AudioFocusHolder holder = this.audioFocusHolder;
        // The listener form of the request works on every API level; the request object of API 26
        // is not open to callers of the compat class. The holder's request asks for full focus.
        int result = holder.audioManager.requestAudioFocus(holder.focusRequest.getOnAudioFocusChangeListener(),
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        boolean granted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        this.baseLogger.debug("requestAudioFocus: granted=" + granted);
        return granted;
    }

    /**
     * Plays again when the player was meant to be playing but ExoPlayer is not, as after a lost
     * focus or a stopped output.
     */
    public final void resumeIfPlaying() {
        TrackPlayerStatus status = this.playerStatus;
        if (status != null && status.isTryingToPlay && !this.exoPlayer.isPlaying()) {
            this.baseLogger.debug("resumeIfPlaying: resuming.");
            requestFocusIfAllowed();
        }
    }

    // While an ad is playing the content listener is detached, so playback events belong to the ad.
    public final boolean isPlayingAndConnected() {
        return this.adsActive;
    }

    public final void play(boolean playWhenReady) {
        if (playWhenReady) {
            requestFocusIfAllowed();
        } else {
            BuildersKt.launch(this, this.dispatcher, CoroutineStart.DEFAULT, new PausePlaybackAction(this, null));
        }
    }

    public final void stopPlayback() {
        this.trackLogger.debug("stop");
        this.progressTracker.handler.removeCallbacks(this.updateProgressRunnable);
        submitStatusUpdate(this, new TrackPlayerStatus(false, false));
        this.exoPlayer.setPlayWhenReady(false);
        this.exoPlayer.stop();
        AudioFocusHolder holder = this.audioFocusHolder;
        AudioManagerCompat.abandonAudioFocusRequest(holder.audioManager, holder.focusRequest);
        this.playerCore.unregisterNoisyReceiver();
        this.isInitialized = false;
        // ExoPlayer let its source go, so the next play sets the queue on it and prepares again.
        this.isRecovering = false;
    }

    /**
     * A track played to its end: it goes into the listen history, it leaves the queue, and the
     * track after it becomes current.
     */
    public final void moveToNextTrackForFinished2() {
        this.trackLogger.debug("moveToNextTrackForFinished");
        Track2 finished = this.currentTrack;
        PostTrackToHistoryUseCase history = this.postTrackToHistoryUseCase;
        if (finished != null && history != null) {
            BuildersKt.launch(this, this.dispatcher, CoroutineStart.DEFAULT,
                    (scope, continuation) -> history.invoke(finished, continuation));
        }
        if (this.trackQueue.playlist.getSize() > 1) {
            this.trackQueue.playlist.removeMediaSourceRange(0, 1);
        }
        updateCurrentTrackInfoFromTag2();
    }

    public final void updateCurrentTrackInfoFromTag2() {
        TrackWrapper wrapper = this.currentTrackHolder.getCurrentTrack();
        Track2 track = wrapper != null ? wrapper.track : null;
        this.trackLogger.debug("updateCurrentTrackInfoFromTag: " + track);
        this.currentTrack = track;
        this.trackEvents.trackStream.publish(track);
    }

    /**
     * Hands the current track and position to a connected Cast session, so the receiver continues
     * where the phone is.
     */
    public final void syncCastPlayback() {
        CastProviderApi castProvider = this.castSession;
        if (castProvider.isCastConnected()) {
            castProvider.updateCastWithTrack(this.currentTrack,
                    new ElapsedTimeStatus(Duration.millis(this.exoPlayer.getCurrentPosition())));
        }
    }
}
