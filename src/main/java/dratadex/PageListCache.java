/*
 * Keeps, for each id, a bounded in-memory history of DrataDexEntry values. readSample appends an
 * entry under its id, and skipTo returns the entries stored for an id wrapped in Success. Neither
 * method suspends, and both return at once even though they take a continuation.
 */
package dratadex;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.media.source.SuspendSource;

import app.model2.DrataDexEntry;

import app.result.Result.Success;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;
import java.util.List;

public final class PageListCache implements SuspendSource {
    /**
     * Maps a boxed Long id to a mutable list of entries in insertion order. A key is created the
     * first time that id is written.
     */
    public final LinkedHashMap cache = new LinkedHashMap();

    @Override
    public final Object readSample(long id, DrataDexEntry drataDexEntry, Continuation continuation) {
        LinkedHashMap linkedHashMap = this.cache;
        if (linkedHashMap.get(new Long(id)) == null) {
            // The first entry for an id starts a new one-element list. The entry is stored as
            // given, so a null entry is kept too.
            linkedHashMap.put(new Long(id), CollectionsKt.mutableListOf(new DrataDexEntry[]{drataDexEntry}));
        } else {
            List list = (List) linkedHashMap.get(new Long(id));
            if (list != null) {
                list.add(drataDexEntry);
            }
            List list2 = (List) linkedHashMap.get(new Long(id));
            // Trims the list once it grows past 12 entries.
            if ((list2 != null ? list2.size() : 0) > 12) {
                List list3 = (List) linkedHashMap.get(new Long(id));
                if (list3 != null) {
                    // Adding a 13th entry drops the oldest one, so after any call a list holds at
                    // most 12 entries.
                    CollectionsKt.removeFirst(list3);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object skipTo(long id, Continuation continuation) {
        List list = (List) this.cache.get(new Long(id));
        // Returns a copy of the list as a snapshot. An unknown id yields Success holding null, not
        // an empty list.
        List entries = list != null ? CollectionsKt.toList((Iterable) list) : null;
        return new Success(entries);
    }
}
