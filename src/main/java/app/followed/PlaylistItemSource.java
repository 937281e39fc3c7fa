/*
 * Wraps two playlist store operations so that each runs on the injected dispatcher: fetching a
 * channel's items, and writing an updated item list for that channel. Each operation is a block
 * passed to withContext.
 */
package app.followed;

import api.trackvotes.CombinedApi;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;

import app.ordering.ShowOrdering;

import app.follow.ChannelPosition;
import app.result.Result;

import java.util.List;

public final class PlaylistItemSource {

	public final CombinedApi playlistStore;
	public final CoroutineDispatcher dispatcher;
	public PlaylistItemSource(CombinedApi playlistStore, CoroutineDispatcher dispatcher) {
		super();
		this.playlistStore = playlistStore;
		this.dispatcher = dispatcher;
	}
	public final Object fetchItems(long channelId, ShowOrdering ordering, Continuation continuation) {
		return BuildersKt.withContext(dispatcher, new FetchItemsBlock(this, channelId, null), continuation);
	}
	/**
	 * Suspends until UpdateItemsBlock finishes, then yields its Result holding a list of channel
	 * positions.
	 */
	public final Object updateItem(long channelId, List<ChannelPosition> items, Continuation<? super Result<? extends List<ChannelPosition>>> continuation) {
		return BuildersKt.withContext(dispatcher, new UpdateItemsBlock(this, channelId, items, null), continuation);
	}
}
