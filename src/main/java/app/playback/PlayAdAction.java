/*
 * Switches the ExoPlayer from the track queue to a single ad loaded from $adUrl. First it detaches
 * the track event listener. Next it records a pending resume position on the first queued track
 * when recoveryState matches that track. Then it attaches progressUpdater if this path has not
 * already done so. Last, it loads, prepares and starts the ad, and publishes TRUE on
 * playingStream. PlayAudioAction reverses the listener and flag changes when queue playback
 * restarts.
 */
package app.playback;

import com.google.android.exoplayer2.MediaItem;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import app.player.monitor.ResumeAfterAdPendingState;
import monitor.TrackWrapper;
import kotlin.Unit;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayAdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $adUrl;
    public final BaseTrackPlayer player;

    public PlayAdAction(BaseTrackPlayer mediaPlayerController, String str, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayerController;
        this.$adUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayAdAction(this.player, this.$adUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayAdAction)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag and removeListener go together. PlayAudioAction re-adds eventListener only when
        // isListening is false.
        this.player.isListening = false;
        this.player.exoPlayer.removeListener(this.player.eventListener);
        Number number = null;
        // Null when the queue playlist is empty or the first item has no TrackWrapper tag. In that
        // case no resume state is touched.
        TrackWrapper resolve = this.player.trackQueue.resolve(0);
        if (resolve != null) {
            final BaseTrackPlayer mediaPlayerController = this.player;
            RecoveryPosition recoveryPosition = mediaPlayerController.recoveryState;
            // Resume position only applies when it belongs to the current track
            if (recoveryPosition != null && recoveryPosition.trackId == resolve.track.id) {
                // Stays null when there is no recovery state or it belongs to another track, which
                // selects the log-only branch below.
                number = new Long(recoveryPosition.position);
            }
            final Logger2 trackLogger = mediaPlayerController.trackLogger;
            if (number != null) {
                final long longValue = number.longValue();
                final StringBuilder sb = new StringBuilder();
                sb.append("playAudioAd setting track state to ResumeAfterAdPending with position: ");
                sb.append(longValue);
                trackLogger.debug(sb.toString());
                // For example, recoveryState for the same track id at position 93000 gives the
                // wrapper ResumeAfterAdPendingState(93000).
                resolve.setState(new ResumeAfterAdPendingState(longValue));
            }
            if (number == null) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("playAudioAd: no matching healthy player position, leaving trackwrapper state at ");
                sb2.append(resolve.state);
                trackLogger.debug(sb2.toString());
            }
        }
        // Adds progressUpdater only while isPrepared is false, then sets the flag. PlayAudioAction
        // resets the flag to false.
        if (!this.player.isPrepared) {
            this.player.isPrepared = true;
            this.player.exoPlayer.addListener(this.player.progressUpdater);
        }
        // Replaces the queue source on the player. PlayAudioAction sets the queue source again
        // only when isRecovering is false.
        this.player.exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(this.player.trackRepository.dataSourceFactory).createMediaSource(MediaItem.a(this.$adUrl)));
        this.player.exoPlayer.prepare();
        this.player.exoPlayer.setPlayWhenReady(true);
        // PlayAudioAction publishes FALSE on this stream when track playback starts.
        this.player.trackEvents.playingStream.publish(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
