/*
 * Holds the track vote store, the vote repository, a coroutine dispatcher and a FeatureFactory job
 * holder, which the coroutine bodies in this package read and update. Construction only wires
 * these together.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import app.di2.FeatureFactory;

import org.joda.time.Duration;

import tracks.TrackStore;
import app.tracks.TrackVoteRepository;

import vote.TrackVoteSyncable;

public final class SyncRepository implements TrackVoteSyncable {

    /**
     * Two seconds, passed to the FeatureFactory together with the scope.
     */
    public static final Duration RETRY_DELAY;
    public final CoroutineDispatcher dispatcher;
    public final FeatureFactory jobHolder;
    public final TrackVoteRepository prefs;
    public final TrackStore store;

    static {
        Duration duration = Duration.standardSeconds(2L);
        Intrinsics.checkNotNullExpressionValue(duration, "standardSeconds(...)");
        RETRY_DELAY = duration;
    }

    public SyncRepository(TrackStore trackStore, TrackVoteRepository trackVoteRepository, CoroutineDispatcher dispatcher, CoroutineScope scope) {
        // Only the dispatcher is null-checked here; the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.store = trackStore;
        this.prefs = trackVoteRepository;
        this.dispatcher = dispatcher;
        this.jobHolder = new FeatureFactory(scope, RETRY_DELAY, (kotlin.jvm.functions.Function1) null);
    }
}
