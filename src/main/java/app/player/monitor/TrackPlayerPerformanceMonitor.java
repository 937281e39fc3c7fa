/*
 * Holds the state that four PerformanceEventHandler listeners share while measuring one track: the
 * current track and status, the last progress event and the time of the last report. The
 * constructor builds one handler per kind (0 status, 1 track, 2 progress, 3 queue), each bound to
 * this monitor. Reports go out only while the member session carries an audio token.
 */
package app.player.monitor;

import app.timing.Clock;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;
import logging.Logger2;
import app.model2.Track2;
import app.session.ChannelRecorder;

import org.joda.time.Duration;
import org.joda.time.Instant;

public final class TrackPlayerPerformanceMonitor {
    // Minimum time between two checkpoint reports
    public static final Duration MAX_CHECKPOINT_INTERVAL = Duration.standardSeconds(60L);
    public final PlayerContextHolder contextProvider;
    /**
     * Written by the track and status handlers; null until a track arrives or after
     * resetCurrentTrackData.
     */
    public Track2 currentTrack;
    public TrackPlayerStatus currentStatus;
    public final PlayerInfoStreams infoStreams;
    /**
     * The latest progress event, kept while no ad plays; it supplies the position for Start, End,
     * Skip and Checkpoint reports.
     */
    public PlayerProgressEvent lastCheckpoint;
    /**
     * Set to now after every report; the progress handler adds MAX_CHECKPOINT_INTERVAL to it to
     * decide when a checkpoint is due.
     */
    public Instant lastCheckpointTime;
    public final Logger2 logger;
    public final ChannelRecorder metricsSender;
    public final MemberSessionManager playerState;
    public final Clock serverClock;
    public final PerformanceEventHandler statusListener;
    public final PerformanceEventHandler trackListener;
    public final PerformanceEventHandler checkpointListener;
    public final PerformanceEventHandler queueListener;

    public TrackPlayerPerformanceMonitor(PlayerInfoStreams infoStreams, Clock serverClock, MemberSessionManager playerState, ChannelRecorder metricsSender, PlayerContextHolder contextProvider) {
        this.infoStreams = infoStreams;
        this.serverClock = serverClock;
        this.playerState = playerState;
        this.metricsSender = metricsSender;
        this.contextProvider = contextProvider;
        this.logger = new Logger2("TrackPlayerPerformanceMonitor");
        this.statusListener = new PerformanceEventHandler(this, 0);
        this.trackListener = new PerformanceEventHandler(this, 1);
        this.checkpointListener = new PerformanceEventHandler(this, 2);
        this.queueListener = new PerformanceEventHandler(this, 3);
    }

    /**
     * A null session yields null, which makes every handler return without reporting or storing
     * anything.
     */
    public final String getSessionId() {
        MemberSession memberSession = (MemberSession) this.playerState.getSessionState().getValue();
        if (memberSession != null) {
            return memberSession.audioToken;
        }
        return null;
    }

    /** The track being measured belongs to the session that ends; the next one starts unmeasured. */
    public final void resetCurrentTrackData() {
        // Clearing lastCheckpointTime also holds back checkpoints until the next report sets it
        // again.
        this.currentTrack = null;
        this.currentStatus = null;
        this.lastCheckpoint = null;
        this.lastCheckpointTime = null;
    }

    // The play-with-context use case has the monitor follow the player's status with this listener.
    public final PerformanceEventHandler getListener() {
        return this.statusListener;
    }
}
