/*
 * Keeps the most recent item list for one channel and ordering in memory. storeItems replaces the
 * list and records that pair as its key. loadItems returns a copy only when both the channel id
 * and the ordering match the key. Otherwise, and before any store, it returns a Success holding
 * null.
 */
package app.followed;

import app.result.Result.Success;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.ordering.ShowOrdering;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemOrderingCache {

	public ShowOrdering ordering;
	public final ArrayList items;
	public Long cachedId;
	public ItemOrderingCache() {
		super();
		ArrayList arrayList = new ArrayList();
		items = arrayList;
	}
	public final Object loadItems(long channelId, ShowOrdering ordering, Continuation completion) {
		if (this.cachedId == null || channelId != this.cachedId.longValue() || this.ordering != ordering) {
			return new Success(null);
		}
		// Returns a copy, so changes the caller makes to the returned list do not reach the cache.
		ArrayList items = new ArrayList(this.items);
		return new Success(items);
	}
	public final void storeItems(long channelId, List items, ShowOrdering ordering) {
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(ordering, "ordering");
		this.items.clear();
		this.items.addAll((Collection)items);
		this.cachedId = Long.valueOf(channelId);
		this.ordering = ordering;
	}
}
