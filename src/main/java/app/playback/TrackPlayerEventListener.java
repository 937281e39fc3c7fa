/*
 * Turns ExoPlayer callbacks into track player updates. On each playback state change it reads the
 * current track wrapper from the resolver. When the player is ready, it picks a seek offset from
 * the wrapper's pending state, seeks or skips to the next track, and moves the wrapper to SEEKING
 * or PLAYING. It then submits a TrackPlayerStatus built from the final wrapper state. Errors go to
 * the network-error or failure callback, an automatic transition goes to onPlaybackEnded, and an
 * end while not playing and connected goes to a coroutine calling onReset.
 */
package app.playback;

import N9.B0_2;
import N9.D0_2;
import N9.E0;
import N9.F0_2;
import N9.G0_2;
import N9.H0_2;
import N9.R0_2;
import N9.a1_2;
import N9.m0_2;
import app.ads2.AdPlayerAction;
import app.channels.ui.ChannelsCallback;
import app.model2.Content;
import app.model2.Track;
import app.model2.Track2;
import app.playback4.PingRegistrar;
import app.player.monitor.InitialOffsetPendingState;
import app.player.monitor.PlayerState;
import app.player.monitor.PlayingState;
import app.player.monitor.RecoverOffsetPendingState;
import app.player.monitor.ResumeAfterAdPendingState;
import app.player.monitor.SimplePlayerState;
import app.player.monitor.TrackPlayerStatus;
import monitor.TrackWrapper;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.metadata.Metadata;
import java.util.List;
import logging.Logger2;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.base.BaseDateTime;
import org.joda.time.base.BaseDuration;

/**
 * Listens to the ExoPlayer instance and keeps the current track wrapper and the player status in step with it.
 */
public final class TrackPlayerEventListener implements G0_2 {

    /**
     * The track player is the target of seeks, skips and status updates, and also the coroutine
     * scope for the end-of-playback launch.
     */
    public final BaseTrackPlayer trackPlayer;
    public final R0_2 exoPlayer;
    public final PingRegistrar tracker;
    public final AdTrackResolver trackSource;
    /**
     * Callbacks from the owner; this class only invokes them, each on its own event.
     */
    public final kotlin.jvm.functions.Function0 onFailure;
    public final kotlin.jvm.functions.Function0 onPlaybackEnded;
    public final kotlin.jvm.functions.Function0 onReady;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function0 onNetworkError;
    /**
     * Coroutine context used for the end-of-playback launch.
     */
    public final kotlin.coroutines.CoroutineContext scope;
    public final Logger2 log;

    public TrackPlayerEventListener(BaseTrackPlayer trackPlayer, R0_2 exoPlayer,
            PingRegistrar tracker, AdTrackResolver trackSource, ChannelsCallback onFailure,
            AdPlayerAction onPlaybackEnded, AdPlayerAction onReady, AdPlayerAction onReset,
            AdPlayerAction onNetworkError, kotlin.coroutines.CoroutineContext scope) {
        // Only trackPlayer is checked for null here; the other arguments are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackPlayer, "trackPlayer");
        this.trackPlayer = trackPlayer;
        this.exoPlayer = exoPlayer;
        this.tracker = tracker;
        this.trackSource = trackSource;
        this.onFailure = onFailure;
        this.onPlaybackEnded = onPlaybackEnded;
        this.onReady = onReady;
        this.onReset = onReset;
        this.onNetworkError = onNetworkError;
        this.scope = scope;
        this.log = new Logger2("TrackPlayerExoplayerImpl.PlayerEventListener");
    }

    /**
     * This and the other empty overrides ignore their events; only errors, playback state changes
     * and position discontinuities are acted on.
     */
    @Override
    public final void A(int value, H0_2 first, H0_2 second) {

    }

    @Override
    public final void B(B0_2 error) {

    }

    @Override
    public final void C(float value) {

    }

    @Override
    public final void D(int value, MediaItem item) {

    }

    @Override
    public final void G(Ba.A_2 value) {

    }

    @Override
    public final void I(m0_2 value) {

    }

    @Override
    public final void J(E0 value) {

    }

    @Override
    public final void L(boolean value) {

    }

    @Override
    public final void a(int value) {

    }

    @Override
    public final void b(B0_2 error) {
        // Exactly one callback runs per error: a non-null cause accepted by the check goes to
        // onNetworkError, while a null cause or one the check rejects goes to onFailure.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.log.error(error.toString());
        Throwable cause = error.getCause();
        if (cause != null && z0.c_2.p(cause)) {
            this.onNetworkError.invoke();
        } else {
            this.onFailure.invoke();
        }
    }

    @Override
    public final void c(Fa.z_2 value) {

    }

    @Override
    public final void e(int value) {

    }

    @Override
    public final void f(int value) {

    }

    @Override
    public final void g(Metadata metadata) {

    }

    @Override
    public final void h(F0_2 value) {

    }

    @Override
    public final void i(int value, boolean flag) {

    }

    @Override
    public final void j(int value) {

    }

    @Override
    public final void k(a1_2 value) {

    }

    @Override
    public final void l(D0_2 value) {

    }

    @Override
    public final void m(m0_2 value) {

    }

    @Override
    public final void n(boolean value) {

    }

    @Override
    public final void onCues(List cues) {

    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String stateName = PlayerStateNames.nameOf(playbackState);
        String message = "onPlayerStateChanged: playWhenReady=" + playWhenReady + ", playbackState=" + stateName;
        this.log.debug(message);

        // The wrapper is null when no track is current, and every state read below is then null as
        // well.
        TrackWrapper wrapper = this.trackSource.getCurrent();
        boolean hadOffset;
        if (wrapper != null) {
            PlayerState currentState = wrapper.state;
            // hadOffset and oldState are captured before anything changes the wrapper, and they
            // feed only the status log line at the end.
            hadOffset = kotlin.jvm.internal.Intrinsics.areEqual(currentState, SimplePlayerState.SYNC_SCHEDULED)
                || currentState instanceof RecoverOffsetPendingState || currentState instanceof InitialOffsetPendingState;
        } else {
            hadOffset = false;
        }

        PlayerState oldState;
        if (wrapper != null) {
            oldState = wrapper.state;
        } else {
            oldState = null;
        }

        // Playback state 3 is treated as ready and 4 as ended; other states go straight to the
        // status update.
        if (playbackState != 3) {
            if (playbackState == 4) {
                exoPlayer.setPlayWhenReady(false);
            }
        } else {
            TrackPlayerStatus playerStatus = this.trackPlayer.playerStatus;
            // A null status counts as trying to play; only an explicit not-trying status aborts,
            // setting the wrapper IDLE and returning before any status is submitted.
            if (playerStatus != null && !playerStatus.isTryingToPlay) {
                this.log.debug("Player ready but no longer trying to play, aborting.");
                exoPlayer.setPlayWhenReady(false);
                if (wrapper != null) {
                    wrapper.setState(SimplePlayerState.IDLE);
                }

                return;
            }

            this.onReady.invoke();
            PlayerState state;
            if (wrapper != null) {
                state = wrapper.state;
            } else {
                state = null;
            }

            Long offset = null;
            // An offset comes only from pending states; IDLE, PLAYING, RECOVERY_FAILED and SEEKING
            // leave it null, as does a missing wrapper. Each pending state carries its own
            // offsetMs, and SYNC_SCHEDULED derives one; any other state throws
            // NoWhenBranchMatchedException, so a new state type needs a branch here.
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(state, SimplePlayerState.IDLE)
                || kotlin.jvm.internal.Intrinsics.areEqual(state, PlayingState.PLAYING)
                || kotlin.jvm.internal.Intrinsics.areEqual(state, SimplePlayerState.RECOVERY_FAILED))
                && !kotlin.jvm.internal.Intrinsics.areEqual(state, SimplePlayerState.SEEKING)) {
                if (state instanceof InitialOffsetPendingState) {
                    offset = ((InitialOffsetPendingState) state).offsetMs;
                } else if (state instanceof RecoverOffsetPendingState) {
                    offset = ((RecoverOffsetPendingState) state).offsetMs;
                } else if (state instanceof ResumeAfterAdPendingState) {
                    offset = ((ResumeAfterAdPendingState) state).offsetMs;
                } else {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(state, SimplePlayerState.SYNC_SCHEDULED)) {
                        // The content's own offset, else the time elapsed since the track was due to start.
                        Track2 track = wrapper.track;
                        PingRegistrar registrar = tracker;
                        registrar.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "track");
                        Content content = track.content;
                        BaseDuration elapsed;
                        if (content != null) {
                            elapsed = content.offset;
                        } else {
                            elapsed = null;
                        }
                        // Example: with no content offset and startsAt 30 seconds before the
                        // clock's now, the offset is 30000 ms; a null now or a null startsAt
                        // leaves no offset.
                        if (elapsed == null) {
                            DateTime now = registrar.clock.now();
                            if (now != null) {
                                BaseDateTime startsAt = track.startsAt;
                                if (startsAt != null) {
                                    elapsed = new Duration(now.minus(startsAt.getMillis()).getMillis());
                                } else {
                                    elapsed = null;
                                }
                            } else {
                                elapsed = null;
                            }
                        }
                        if (elapsed != null) {
                            offset = elapsed.getMillis();
                        } else {
                            offset = null;
                        }
                    } else {
                        if (state != null) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }

                        offset = null;
                    }
                }
            }

            if (wrapper != null) {
                state = wrapper.state;
            } else {
                state = null;
            }

            // A wrapper left in SEEKING by an earlier seek took no offset above, so this ready
            // event marks it PLAYING instead of seeking again.
            if (kotlin.jvm.internal.Intrinsics.areEqual(state, SimplePlayerState.SEEKING)) {
                wrapper.setState(PlayingState.PLAYING);
            }

            if (offset != null) {
                long position = offset;
                this.log.debug("seeking to offset");
                if (wrapper != null) {
                    // The wrapper moves to SEEKING whether the offset is then seeked to or
                    // skipped.
                    wrapper.setState(SimplePlayerState.SEEKING);
                }

                // Example: offset 30000 with duration 180000 seeks to 30 s and records a recovery
                // state; offset 200000 with the same duration skips to the next track instead.
                if (position < this.trackPlayer.exoPlayer.getDuration()) {
                    Logger2 trackLogger = this.trackPlayer.trackLogger;
                    long duration = trackPlayer.exoPlayer.getDuration();
                    String seekMessage = "seekTo:" + position + ". duration " + duration;
                    trackLogger.debug(seekMessage);
                    this.trackPlayer.exoPlayer.l(trackPlayer.exoPlayer.getCurrentMediaItemIndex(), 5, position, false);

                    // The track for the recovery state comes from currentTrackHolder, not from the
                    // wrapper read above; with no current track there, no recovery state is set.
                    TrackWrapper current = this.trackPlayer.currentTrackHolder.getCurrent();
                    Track currentTrack = null;
                    if (current != null) {
                        currentTrack = current.track;
                    }

                    if (currentTrack != null) {
                        trackPlayer.recoveryState = new SeekRecoveryState(currentTrack.id, position);
                    }
                } else {
                    Logger2 trackLogger = this.trackPlayer.trackLogger;
                    long duration = this.trackPlayer.exoPlayer.getDuration();
                    String skipMessage = "Tried to seekTo " + position + ", which exceeds duration "
                        + duration + "; skipping to next track instead.";
                    trackLogger.debug(skipMessage);
                    this.trackPlayer.moveToNextTrackForFinished2();
                }
            } else if (wrapper != null) {
                wrapper.setState(PlayingState.PLAYING);
            }
        }

        // The end case is checked after the ready block: only with a wrapper and a player that is
        // not playing and connected is the wrapper set IDLE and onReset launched in a coroutine on
        // the track player, with the stored context.
        if (playbackState == 4 && wrapper != null && !this.trackPlayer.isPlayingAndConnected()) {
            wrapper.setState(SimplePlayerState.IDLE);
            PlaybackEndedContinuation continuation = new PlaybackEndedContinuation(this, null);
            kotlinx.coroutines.BuildersKt.launch(this.trackPlayer, this.scope, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);
        }

        PlayerState newState;
        if (wrapper != null) {
            newState = wrapper.state;
        } else {
            newState = null;
        }

        TrackPlayerStatus status;
        // Status comes from the final wrapper state, with playback state 2 counted as buffering.
        // IDLE gives (true, true) while buffering and (false, false) otherwise; any pending,
        // seeking, recovery-failed or playing state gives (true, whether buffering); no wrapper
        // gives (false, false); any other state throws.
        if (kotlin.jvm.internal.Intrinsics.areEqual(newState, SimplePlayerState.IDLE)) {
            if (playbackState == 2) {
                status = new TrackPlayerStatus(true, true);
            } else {
                status = new TrackPlayerStatus(false, false);
            }
        } else if ((newState instanceof InitialOffsetPendingState || newState instanceof RecoverOffsetPendingState
            || newState instanceof ResumeAfterAdPendingState || kotlin.jvm.internal.Intrinsics.areEqual(newState, SimplePlayerState.SYNC_SCHEDULED)
            || kotlin.jvm.internal.Intrinsics.areEqual(newState, SimplePlayerState.RECOVERY_FAILED)
            || kotlin.jvm.internal.Intrinsics.areEqual(newState, SimplePlayerState.SEEKING)
            || kotlin.jvm.internal.Intrinsics.areEqual(newState, PlayingState.PLAYING))) {
            status = new TrackPlayerStatus(true, playbackState == 2);
        } else {
            if (newState != null) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            status = new TrackPlayerStatus(false, false);
        }

        stateName = PlayerStateNames.nameOf(playbackState);
        String statusMessage = "submitting status update while playbackState=" + stateName + ", playWhenReady=" + playWhenReady + ", hadOffset=" + hadOffset + ", oldTrackWrapperState=" + oldState + "; status=" + status;
        this.log.debug(statusMessage);
        // Every call that reaches here submits a status; apart from a thrown exception, only the
        // aborted ready case returns without one.
        BaseTrackPlayer.submitStatusUpdate(trackPlayer, status);
    }

    @Override
    public final void onPositionDiscontinuity(int tag) {
        // The reason code is named only for the log, 0 to 5 by name and anything else as invalid;
        // only reason 0, an automatic transition, invokes onPlaybackEnded.
        String message = k1.c_2.o("onPositionDiscontinuity:reason=",
            tag != 0 ? (tag != 1 ? (tag != 2 ? (tag != 3 ? (tag != 4
                ? (tag != 5 ? K.m0_2.m("(invalid discontinuity int: ", tag, ")") : "DISCONTINUITY_REASON_INTERNAL")
                : "DISCONTINUITY_REASON_REMOVE") : "DISCONTINUITY_REASON_SKIP") : "DISCONTINUITY_REASON_SEEK_ADJUSTMENT")
                : "DISCONTINUITY_REASON_SEEK")
                : "DISCONTINUITY_REASON_AUTO_TRANSITION ");
        this.log.debug(message);
        if (tag == 0) {
            this.onPlaybackEnded.invoke();
        }

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public final void onSeekProcessed() {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public final void q(N9.o_2 deviceInfo) {

    }

    @Override
    public final void r(int first, int second) {

    }

    @Override
    public final void s(ra.c_2 value) {

    }

    @Override
    public final void u(P9.d_2 value) {

    }

    @Override
    public final void w(boolean value) {

    }

    @Override
    public final void z(int volume, boolean mute) {

    }
}
