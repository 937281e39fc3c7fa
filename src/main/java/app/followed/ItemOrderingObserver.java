/*
 * Runs an item observation for a channel on the injected dispatcher by handing ObserveItemsBlock
 * to withContext, which suspends the caller until the block finishes.
 */
package app.followed;

import api.trackvotes.CombinedApi;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;

import app.ordering.ShowOrdering;

public final class ItemOrderingObserver {

	public final CombinedApi playlistStore;
	public final CoroutineDispatcher dispatcher;
	public ItemOrderingObserver(CombinedApi playlistStore, CoroutineDispatcher dispatcher) {
		super();
		this.playlistStore = playlistStore;
		this.dispatcher = dispatcher;
	}
	/**
	 * Returns the block's result, or the suspend marker while the block is still running.
	 */
	public final Object observeItems(long channelId, ShowOrdering ordering, Continuation continuation) {
		return BuildersKt.withContext(dispatcher, new ObserveItemsBlock(this, channelId, null), continuation);
	}
}
