/*
 * Coroutine frame for LiveShowsUseCase.fetchLiveShows; it holds a search item, its result set, a
 * track list, a key and the owner across suspensions so the method can resume where it stopped.
 */
package app.playlist.load;

import kotlin.coroutines.Continuation;

import media.TrackList;

import app.di2.LiveShowsUseCase;

import search2.SearchOverview;
import search2.SearchOverviewResultSet;

public final class PlaylistFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public SearchOverview savedItem;
    public SearchOverviewResultSet savedDetails;
    public TrackList savedList;
    public String savedKey;
    public LiveShowsUseCase savedOwner;
    public final LiveShowsUseCase owner;
    public int label;

    public PlaylistFetchContinuation(LiveShowsUseCase liveShowsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = liveShowsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention that tells the re-entered
        // fetchLiveShows to reuse this frame instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLiveShows(null, this);
    }
}
