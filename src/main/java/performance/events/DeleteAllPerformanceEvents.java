/*
 * A coroutine body that runs the DAO's shared deleteAllStatement once inside a database
 * transaction. invoke builds a fresh instance through create and calls invokeSuspend directly. The
 * body never suspends, so it completes in that call and returns Unit. The finally block always
 * ends the transaction and then calls the statement holder's f with the statement.
 */
package performance.events;

import app.di2.PerformanceEventStatement;

import app.user.DatabaseHolder;

import androidx.room.SharedSQLiteStatement;

import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;

public final class DeleteAllPerformanceEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder $dataSource;

    public DeleteAllPerformanceEvents(final DatabaseHolder dataSource, final Continuation continuation) {
        super(2, continuation);
        this.$dataSource = dataSource;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DeleteAllPerformanceEvents(this.$dataSource, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((DeleteAllPerformanceEvents) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. On a normal start, the Unit passed
        // by invoke is ignored.
        kotlin.ResultKt.throwOnFailure($result);
        final PerformanceEventDao dao = ((PerformanceEventsDatabase) this.$dataSource.database).getPerformanceEventDao();
        final RoomDatabase __db = (RoomDatabase) dao.database;
        // Room check that this blocking transaction is not being started from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _stmtStorage$iv = (PerformanceEventStatement) dao.deleteAllStatement;
        final SupportSQLiteStatement _stmt$iv = _stmtStorage$iv.a();
        __db.beginTransaction();
        try {
            _stmt$iv.b();
            // Only this mark lets endTransaction commit. If the statement throws, the line is
            // skipped and endTransaction rolls the work back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
            _stmtStorage$iv.f(_stmt$iv);
        }
    }
}
