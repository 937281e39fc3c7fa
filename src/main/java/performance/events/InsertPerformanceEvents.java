/*
 * Stores a list of PerformanceEvents in one transaction. Every event is first converted with
 * ChannelFilterOption.toEventModel into a new list. Then a single statement is acquired from the
 * DAO's channelAdapter, bound to each entity in turn and executed, and finally released. Either
 * all rows commit together or, if any step throws, endTransaction rolls them all back.
 */
package performance.events;

import app.user.DatabaseHolder;

import app.reporting.PerformanceEvent;

import app.di2.ChannelDatabase;

import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import app.crash.ChannelFilterOption;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InsertPerformanceEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $events;
    public final DatabaseHolder $dataSource;

    public InsertPerformanceEvents(final DatabaseHolder dataSource, final List events, final Continuation continuation) {
        super(2, continuation);
        this.$dataSource = dataSource;
        this.$events = events;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertPerformanceEvents(this.$dataSource, this.$events, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((InsertPerformanceEvents) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final PerformanceEventDao dao = ((PerformanceEventsDatabase) this.$dataSource.database).getPerformanceEventDao();
        final Iterable iterable = this.$events;
        // collectionSizeOrDefault takes the size when the events are a Collection and 10
        // otherwise; it only presizes the list.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Every event is converted before the transaction opens, so an event that fails
            // conversion aborts the call before any write.
            list.add(ChannelFilterOption.toEventModel((PerformanceEvent) iterator.next()));
        }
        final RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        // An empty events list still opens and commits a transaction with no rows and returns
        // Unit.
        try {
            final ChannelDatabase channelAdapter = (ChannelDatabase) dao.channelAdapter;
            // One statement serves all rows and is rebound through the adapter for each entity.
            final SupportSQLiteStatement acquire = channelAdapter.acquire();
            try {
                final Iterator iterator3 = list.iterator();
                while (iterator3.hasNext()) {
                    channelAdapter.bind(acquire, iterator3.next());
                    acquire.b();
                }
            } finally {
                // release runs in its own finally, so it is called even when a row fails and
                // always before endTransaction.
                channelAdapter.release(acquire);
            }
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
