/*
 * Counts the stored performance events and, only when there are more than 30000, runs the DAO's
 * trimStatement. That statement gets 30000 bound as its first argument and runs inside a
 * transaction. The count runs outside any transaction, and at or below the threshold nothing is
 * written. Either way the body returns Unit without suspending, after invoke has built a fresh
 * instance through create.
 */
package performance.events;

import app.di2.PerformanceEventStatement;

import app.user.DatabaseHolder;

import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

public final class TrimPerformanceEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder $dataSource;

    public TrimPerformanceEvents(final DatabaseHolder dataSource, final Continuation continuation) {
        super(2, continuation);
        this.$dataSource = dataSource;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new TrimPerformanceEvents(this.$dataSource, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((TrimPerformanceEvents) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final DatabaseHolder dataSource = this.$dataSource;
        final PerformanceEventDao dao = ((PerformanceEventsDatabase) dataSource.database).getPerformanceEventDao();
        final RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.a(0, "SELECT COUNT(*) FROM PerformanceEventEntity");
        final RoomDatabase roomDatabase = (RoomDatabase) dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        final Cursor query = androidx.room.util.DBUtil.query(roomDatabase, sqLiteQuery, false);
        final long size;
        try {
            // An empty cursor yields 0, which is below the threshold, so the trim step is skipped.
            size = query.moveToFirst() ? query.getLong(0) : 0L;
        } finally {
            query.close();
            sqLiteQuery.release();
        }
        // The comparison is strict: exactly 30000 rows leaves the table untouched, while 30001
        // runs the trim statement.
        if (size > 30000L) {
            final PerformanceEventDao dao2 = ((PerformanceEventsDatabase) dataSource.database).getPerformanceEventDao();
            final RoomDatabase db = (RoomDatabase) dao2.database;
            db.assertNotSuspendingTransaction();
            SharedSQLiteStatement _stmtStorage$iv = (PerformanceEventStatement) dao2.trimStatement;
            final SupportSQLiteStatement _stmt$iv = _stmtStorage$iv.a();
            // The bound value is the same figure as the threshold above; keep the two in step when
            // changing either.
            _stmt$iv.bindLong(1, 30000L);
            // Count and trim are separate steps. The count's cursor is closed before this
            // transaction opens, so rows written in between are not counted.
            db.beginTransaction();
            try {
                _stmt$iv.b();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                // endTransaction rolls back if the statement threw. The holder's f is then called
                // with the statement in every case.
                _stmtStorage$iv.f(_stmt$iv);
            }
        }
        return Unit.INSTANCE;
    }
}
