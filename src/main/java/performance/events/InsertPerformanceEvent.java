/*
 * A coroutine body that converts one PerformanceEvent into its entity with
 * ChannelFilterOption.toEventModel. It then writes the entity through the DAO's insertAdapter
 * inside a single transaction. invoke builds a fresh instance and runs invokeSuspend, which never
 * suspends and returns Unit once the insert is committed.
 */
package performance.events;

import app.user.DatabaseHolder;

import app.reporting.PerformanceEvent;

import app.di2.DataPreferencesDialogHost;

import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.crash.ChannelFilterOption;

import androidx.room.RoomDatabase;

public final class InsertPerformanceEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PerformanceEvent $event;
    public final DatabaseHolder $dataSource;

    public InsertPerformanceEvent(final DatabaseHolder dataSource, final PerformanceEvent event, final Continuation continuation) {
        super(2, continuation);
        this.$dataSource = dataSource;
        this.$event = event;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new InsertPerformanceEvent(this.$dataSource, this.$event, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((InsertPerformanceEvent) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final PerformanceEventsDatabase database = (PerformanceEventsDatabase) this.$dataSource.database;
        final PerformanceEventDao dao = database.getPerformanceEventDao();
        // Conversion happens before the transaction begins, so a conversion failure leaves the
        // database untouched.
        final PerformanceEventEntity entity = ChannelFilterOption.toEventModel(this.$event);
        final RoomDatabase db = (RoomDatabase) dao.database;
        // Room check that this blocking transaction is not being started from inside a suspending
        // transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((DataPreferencesDialogHost) dao.insertAdapter).insert(entity);
            // Marks the transaction for commit only after insert returns. If insert throws,
            // endTransaction in the finally rolls back and the exception reaches the caller.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
