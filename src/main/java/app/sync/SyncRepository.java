package app.sync;

import Sd.k_2;

import ce.v_2;

import he.e_2;

import app.di2.FeatureFactory;

import org.joda.time.Duration;

import tracks.TrackStore;
import app.tracks.TrackVoteRepository;

import vote.TrackVoteSyncable;

/**
 * Holds the track store, the vote preferences and the job holder that serialises vote uploads.
 */
public final class SyncRepository implements TrackVoteSyncable {

    public static final Duration RETRY_DELAY;
    public final v_2 dispatcher;
    public final FeatureFactory jobHolder;
    public final TrackVoteRepository prefs;
    public final TrackStore store;

    static {
        // Two-second delay handed to the job holder together with the scope.
        Duration duration = Duration.standardSeconds(2L);
        k_2.e(duration, "standardSeconds(...)");
        RETRY_DELAY = duration;
    }

    public SyncRepository(TrackStore trackStore, TrackVoteRepository trackVoteRepository, v_2 dispatcher, e_2 scope) {
        k_2.f(dispatcher, "dispatcher");
        this.store = trackStore;
        this.prefs = trackVoteRepository;
        this.dispatcher = dispatcher;
        // Each repository owns its own job holder, so pending-job cancellation applies only within
        // this instance.
        this.jobHolder = new FeatureFactory(scope, RETRY_DELAY, null);
    }
}
