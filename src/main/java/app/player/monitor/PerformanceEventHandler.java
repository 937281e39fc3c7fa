/*
 * Turns the player's status, track, progress and queue updates into track performance reports, one
 * handler instance per kind. Each handler reads and writes the fields of its
 * TrackPlayerPerformanceMonitor: the track and status handlers set currentTrack and currentStatus,
 * and the progress handler keeps lastCheckpoint. Start, End, Skip and Checkpoint sessions are
 * built and persisted through the monitor's ChannelRecorder, and every report resets
 * lastCheckpointTime to now. The progress handler compares that time against
 * MAX_CHECKPOINT_INTERVAL to space out checkpoints. No kind does anything while getSessionId()
 * returns null.
 */
package app.player.monitor;

import app.timing.Clock;
import logging.Logger2;
import app.model2.Content;
import app.model2.Track;
import app.model2.Track2;
import app.reporting.TrackEventType;
import app.session.ChannelRecorder;
import billing.Consumer;

import org.joda.time.Instant;
import org.joda.time.base.BaseDateTime;
import org.joda.time.base.BaseDuration;

public final class PerformanceEventHandler implements Consumer {
    // 0: status updates, 1: track updates, 2: progress updates, otherwise queue updates
    public final int kind;
    /**
     * The monitor whose shared fields every kind reads and overwrites, so all handlers of one
     * monitor see each other's updates.
     */
    public final TrackPlayerPerformanceMonitor owner;

    public PerformanceEventHandler(TrackPlayerPerformanceMonitor trackPlayerPerformanceMonitor, int kind) {
        this.kind = kind;
        this.owner = trackPlayerPerformanceMonitor;
    }

    /**
     * obj is cast by kind, so a handler may only receive values of its kind's type; a mismatched
     * value throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        TrackPlayerPerformanceMonitor trackPlayerPerformanceMonitor = this.owner;
        switch (this.kind) {
            case 0:
                TrackPlayerStatus trackPlayerStatus = (TrackPlayerStatus) obj;
                String sessionId = trackPlayerPerformanceMonitor.getSessionId();
                // Without a session token the status is not even stored, so the first status after
                // a token appears counts as the previous one for nothing.
                if (sessionId != null) {
                    // The previous status is swapped out before the null checks, so a status that
                    // returns early still becomes the baseline for the next one.
                    TrackPlayerStatus previousStatus = trackPlayerPerformanceMonitor.currentStatus;
                    trackPlayerPerformanceMonitor.currentStatus = trackPlayerStatus;
                    Track2 currentTrack = trackPlayerPerformanceMonitor.currentTrack;
                    // A transition needs both statuses and a track; for example, after
                    // resetCurrentTrackData the first status finds previousStatus null, is only
                    // stored, and reports nothing.
                    if (currentTrack == null || previousStatus == null || trackPlayerStatus == null) {
                        return;
                    }
                    boolean isTryingToPlay = trackPlayerStatus.isTryingToPlay;
                    boolean wasTryingToPlay = previousStatus.isTryingToPlay;
                    boolean stoppedTrying = false;
                    // nowTrying is the false -> true edge and stoppedTrying the true -> false
                    // edge; a status that only changes isBuffering has neither and returns below.
                    boolean nowTrying = (!wasTryingToPlay && isTryingToPlay) ? true : false;
                    ChannelRecorder channelRecorder = trackPlayerPerformanceMonitor.metricsSender;
                    PlayerContextHolder playerContextHolder = trackPlayerPerformanceMonitor.contextProvider;
                    if (wasTryingToPlay && !isTryingToPlay) stoppedTrying = true;
                    Logger2 logger = trackPlayerPerformanceMonitor.logger;
                    if (nowTrying) {
                        logger.log("Recording trackStarted due to status.isTryingToPlay: false -> true");
                        PlayerProgressEvent fetchDataPreferencesContinuation = trackPlayerPerformanceMonitor.lastCheckpoint;
                        // The position comes from the last stored progress, or 0 when no progress
                        // has arrived since the reset.
                        long millis = fetchDataPreferencesContinuation != null ? fetchDataPreferencesContinuation.elapsedMs : 0L;
                        PlayerContext startContext = playerContextHolder.getContext();
                        channelRecorder.persist(channelRecorder.createSession(TrackEventType.Start, currentTrack, millis, startContext, sessionId));
                    } else {
                        if (!stoppedTrying) {
                            return;
                        }
                        logger.log("Recording trackEnded due to status.isTryingToPlay: true -> false");
                        PlayerProgressEvent fetchDataPreferencesContinuation2 = trackPlayerPerformanceMonitor.lastCheckpoint;
                        long millis2 = fetchDataPreferencesContinuation2 != null ? fetchDataPreferencesContinuation2.elapsedMs : 0L;
                        PlayerContext endContext = playerContextHolder.getContext();
                        channelRecorder.persist(channelRecorder.createSession(TrackEventType.End, currentTrack, millis2, endContext, sessionId));
                    }
                    // Restarting the checkpoint clock here pushes the next checkpoint a full
                    // interval past this report.
                    trackPlayerPerformanceMonitor.lastCheckpointTime = Instant.now();
                    return;
                }
                return;
            case 1:
                Track2 updatedTrack = (Track2) obj;
                String sessionId2 = trackPlayerPerformanceMonitor.getSessionId();
                if (sessionId2 != null) {
                    // The track is replaced even by null, and a null currentTrack stops status
                    // transitions and checkpoints from reporting until a new track arrives.
                    trackPlayerPerformanceMonitor.currentTrack = updatedTrack;
                    if (updatedTrack != null) {
                        trackPlayerPerformanceMonitor.logger.log("Recording trackStarted due to currentTrack update");
                        Content content = updatedTrack.content;
                        BaseDuration baseDuration;
                        long offsetMillis;
                        // Prefer the content's playhead offset, otherwise derive it from the track's start time
                        if (content != null && (baseDuration = content.playheadOffset) != null) {
                            offsetMillis = baseDuration.getMillis();
                        } else {
                            offsetMillis = 0;
                            BaseDateTime baseDateTime = updatedTrack.startsAt;
                            if (baseDateTime != null) {
                                long startMillis = baseDateTime.getMillis();
                                Clock serverClock = trackPlayerPerformanceMonitor.serverClock;
                                BaseDateTime serverTime = serverClock.now();
                                if (serverTime != null) {
                                    // For example, startsAt at 1000000 ms and a server time of
                                    // 1005000 ms give an offset of 5000 ms; with no start time or
                                    // a null server time it stays 0, and a server clock behind the
                                    // start gives a negative offset.
                                    offsetMillis = serverTime.getMillis() - startMillis;
                                }
                            }
                        }
                        PlayerContext trackContext = trackPlayerPerformanceMonitor.contextProvider.getContext();
                        ChannelRecorder channelRecorder2 = trackPlayerPerformanceMonitor.metricsSender;
                        // A new track is reported as started at once, apart from the status
                        // handler's false -> true edge, so both paths can persist a Start for the
                        // same track.
                        channelRecorder2.persist(channelRecorder2.createSession(TrackEventType.Start, updatedTrack, offsetMillis, trackContext, sessionId2));
                        trackPlayerPerformanceMonitor.lastCheckpointTime = Instant.now();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PlayerEvent initializeContinuation = (PlayerEvent) obj;
                String sessionId3 = trackPlayerPerformanceMonitor.getSessionId();
                if (sessionId3 != null) {
                    // Only a PlayerProgressEvent carries a position; any other PlayerEvent, such
                    // as a reset, is ignored and leaves the older checkpoint in place.
                    PlayerProgressEvent fetchDataPreferencesContinuation3 = initializeContinuation instanceof PlayerProgressEvent ? (PlayerProgressEvent) initializeContinuation : null;
                    // Progress is stored only while isPlaying() is false, so lastCheckpoint does
                    // not change while an ad plays (isPlaying() reads the ad's playback).
                    if (fetchDataPreferencesContinuation3 == null || trackPlayerPerformanceMonitor.infoStreams.isPlaying()) {
                        return;
                    }
                    // The progress is kept even without a current track, so the next status or
                    // queue report can read its position.
                    trackPlayerPerformanceMonitor.lastCheckpoint = fetchDataPreferencesContinuation3;
                    Track2 checkpointTrack = trackPlayerPerformanceMonitor.currentTrack;
                    if (checkpointTrack != null) {
                        Instant instant = trackPlayerPerformanceMonitor.lastCheckpointTime;
                        // A null time means nothing has been reported since the reset, so
                        // checkpoints wait until a Start or other report sets it.
                        if (instant == null) {
                            return;
                        }
                        org.joda.time.Instant plus = instant.plus(TrackPlayerPerformanceMonitor.MAX_CHECKPOINT_INTERVAL);
                        // isBeforeNow is strict: with a report at time T and the 60 s interval,
                        // progress at T+30 s sends nothing and progress at T+61 s sends a
                        // checkpoint.
                        if (plus == null || !plus.isBeforeNow()) {
                            return;
                        }
                        trackPlayerPerformanceMonitor.logger.log("Recording trackCheckPoint due to elapsed time update and past threshold");
                        PlayerContext checkpointContext = trackPlayerPerformanceMonitor.contextProvider.getContext();
                        ChannelRecorder channelRecorder3 = trackPlayerPerformanceMonitor.metricsSender;
                        long millis4 = fetchDataPreferencesContinuation3.elapsedMs;
                        channelRecorder3.persist(channelRecorder3.createSession(TrackEventType.Checkpoint, checkpointTrack, millis4, checkpointContext, sessionId3));
                        trackPlayerPerformanceMonitor.lastCheckpointTime = Instant.now();
                        return;
                    }
                    return;
                }
                return;
            default:
                ContentLockConfig contentLockConfig = (ContentLockConfig) obj;
                String sessionId4 = trackPlayerPerformanceMonitor.getSessionId();
                if (sessionId4 != null) {
                    ForceConsentUpdateContinuation forceConsentUpdateContinuation = contentLockConfig.reason;
                    // Only reasons of type LastUpdateEntity or ChannelFiltersViewModel report; any
                    // other reason returns without touching the checkpoint time.
                    boolean isFinished = forceConsentUpdateContinuation instanceof LastUpdateEntity;
                    ChannelRecorder channelRecorder4 = trackPlayerPerformanceMonitor.metricsSender;
                    PlayerContextHolder playerContextHolder2 = trackPlayerPerformanceMonitor.contextProvider;
                    Logger2 logger2 = trackPlayerPerformanceMonitor.logger;
                    if (isFinished) {
                        Track finishedTrack = ((LastUpdateEntity) forceConsentUpdateContinuation).track;
                        if (finishedTrack == null) {
                            return;
                        }
                        logger2.log("Recording trackStopped due to queueUpdate w/ reason trackFinished");
                        PlayerProgressEvent fetchDataPreferencesContinuation4 = trackPlayerPerformanceMonitor.lastCheckpoint;
                        long millis5;
                        // Without stored progress the position falls back to the track's length: a
                        // 180000 ms track finished before any progress arrived is reported at
                        // 180000, and with no length at 0.
                        if (fetchDataPreferencesContinuation4 != null) {
                            millis5 = fetchDataPreferencesContinuation4.elapsedMs;
                        } else {
                            BaseDuration baseDuration2 = finishedTrack.length;
                            millis5 = baseDuration2 != null ? baseDuration2.getMillis() : 0L;
                        }
                        PlayerContext finishedContext = playerContextHolder2.getContext();
                        channelRecorder4.persist(channelRecorder4.createSession(TrackEventType.End, finishedTrack, millis5, finishedContext, sessionId4));
                    } else if (forceConsentUpdateContinuation instanceof ChannelFiltersViewModel) {
                        Track skippedTrack = ((ChannelFiltersViewModel) forceConsentUpdateContinuation).track;
                        if (skippedTrack == null) {
                            return;
                        }
                        logger2.log("Recording trackSkipped due to queueUpdate w/ reason trackSkipped");
                        PlayerProgressEvent fetchDataPreferencesContinuation5 = trackPlayerPerformanceMonitor.lastCheckpoint;
                        long millis6;
                        // Same fallback as for a finished track: the last stored progress, then
                        // the track's length, then 0.
                        if (fetchDataPreferencesContinuation5 != null) {
                            millis6 = fetchDataPreferencesContinuation5.elapsedMs;
                        } else {
                            BaseDuration baseDuration3 = skippedTrack.length;
                            millis6 = baseDuration3 != null ? baseDuration3.getMillis() : 0L;
                        }
                        PlayerContext skippedContext = playerContextHolder2.getContext();
                        channelRecorder4.persist(channelRecorder4.createSession(TrackEventType.Skip, skippedTrack, millis6, skippedContext, sessionId4));
                    } else {
                        return;
                    }
                    // Both End and Skip reset the clock, so a checkpoint cannot follow either
                    // within the interval.
                    trackPlayerPerformanceMonitor.lastCheckpointTime = Instant.now();
                    return;
                }
                return;
        }
    }
}
