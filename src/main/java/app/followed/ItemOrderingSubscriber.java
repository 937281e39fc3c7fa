/*
 * Runs an item subscription for a channel and ordering on the injected dispatcher, passing both to
 * SubscribeItemsBlock through withContext.
 */
package app.followed;

import api.trackvotes.CombinedApi;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;

import app.ordering.ShowOrdering;

public final class ItemOrderingSubscriber {

	public final CombinedApi playlistStore;
	public final CoroutineDispatcher dispatcher;
	public ItemOrderingSubscriber(CombinedApi playlistStore, CoroutineDispatcher dispatcher) {
		super();
		this.playlistStore = playlistStore;
		this.dispatcher = dispatcher;
	}
	public final Object subscribeItems(long channelId, ShowOrdering ordering, Continuation continuation) {
		// The caller suspends until the block ends; withContext returns the block's value or the
		// suspend marker.
		return BuildersKt.withContext(dispatcher, new SubscribeItemsBlock(this, channelId, ordering, null), continuation);
	}
}
