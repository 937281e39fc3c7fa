/*
 * Reads up to limit stored performance events, oldest recordedAt first, and turns them into
 * PerformanceEvent objects. One query runs inside a transaction, and each cursor row is mapped
 * column by column into a PerformanceEventEntity. After the transaction ends, each entity is
 * parsed with ChannelFilterOption.parseEvent. Rows failing with InvalidPerformanceEventException
 * are logged and dropped, so the result keeps row order but can be shorter than the rows read. The
 * body never suspends and returns its list from the first invokeSuspend call.
 */
package performance.events;

import app.user.DatabaseHolder;

import app.reporting.PerformanceEvent;

import logging.Logger2;

import android.database.Cursor;

import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.crash.ChannelFilterOption;

import java.util.ArrayList;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

public final class FetchPerformanceEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder $dataSource;
    /**
     * Bound to the LIMIT placeholder. SQLite treats a negative LIMIT as no limit, and 0 yields an
     * empty list.
     */
    public final long $limit;

    public FetchPerformanceEvents(final DatabaseHolder dataSource, final long limit, final Continuation continuation) {
        super(2, continuation);
        this.$dataSource = dataSource;
        this.$limit = limit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new FetchPerformanceEvents(this.$dataSource, this.$limit, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((FetchPerformanceEvents) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final DatabaseHolder dataSource = this.$dataSource;
        final PerformanceEventDao dao = ((PerformanceEventsDatabase) dataSource.database).getPerformanceEventDao();
        // The only placeholder is the LIMIT value bound on the next line. Because the order is
        // ascending recordedAt, a limit of 500 returns the 500 earliest recorded events.
        final RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.a(1, "\n        SELECT * FROM PerformanceEventEntity\n        ORDER BY recordedAt ASC\n        LIMIT ?\n        ");
        sqLiteQuery.bindLong(1, this.$limit);
        final RoomDatabase roomDatabase = (RoomDatabase) dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        final ArrayList list;
        try {
            final Cursor cursorQuery = androidx.room.util.DBUtil.query(roomDatabase, sqLiteQuery, false);
            try {
                // Column positions are looked up by name once, before the loop. A missing column
                // throws here, before setTransactionSuccessful, so the transaction is rolled back.
                final int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "appVersion");
                final int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "audioToken");
                final int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "trackId");
                final int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "channelId");
                final int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "playlistId");
                final int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "contentPurpose");
                final int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "action");
                final int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "eventTimestampMs");
                final int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "destinationTimestampMs");
                final int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "recordedAt");
                final int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                // Presized from the cursor's row count so the list need not grow while rows are
                // added.
                list = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    String string;
                    // Nullable columns are checked with isNull first so that SQL NULL becomes a
                    // Java null rather than a default value.
                    if (cursorQuery.isNull(columnIndex)) {
                        string = null;
                    } else {
                        string = cursorQuery.getString(columnIndex);
                    }
                    String string2;
                    if (cursorQuery.isNull(columnIndex2)) {
                        string2 = null;
                    } else {
                        string2 = cursorQuery.getString(columnIndex2);
                    }
                    final long long1 = cursorQuery.getLong(columnIndex3);
                    Long value;
                    if (cursorQuery.isNull(columnIndex4)) {
                        value = null;
                    } else {
                        value = cursorQuery.getLong(columnIndex4);
                    }
                    Long value2;
                    if (cursorQuery.isNull(columnIndex5)) {
                        value2 = null;
                    } else {
                        value2 = cursorQuery.getLong(columnIndex5);
                    }
                    String string3;
                    if (cursorQuery.isNull(columnIndex6)) {
                        string3 = null;
                    } else {
                        string3 = cursorQuery.getString(columnIndex6);
                    }
                    String string4;
                    if (cursorQuery.isNull(columnIndex7)) {
                        string4 = null;
                    } else {
                        string4 = cursorQuery.getString(columnIndex7);
                    }
                    final long long2 = cursorQuery.getLong(columnIndex8);
                    Long value3;
                    if (cursorQuery.isNull(columnIndex9)) {
                        value3 = null;
                    } else {
                        value3 = cursorQuery.getLong(columnIndex9);
                    }
                    final long long3 = cursorQuery.getLong(columnIndex10);
                    final int int1 = cursorQuery.getInt(columnIndex11);
                    // Argument order must match the entity constructor's parameters. Swapping
                    // channelId and playlistId, for example, would still compile since both are
                    // Long.
                    list.add(new PerformanceEventEntity(string, string2, long1, value, value2, string3, string4, long2, value3, long3, int1));
                }
                // Reached only if every row mapped without throwing; otherwise endTransaction
                // below rolls back.
                roomDatabase.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query released whether or not mapping succeeded,
                // before the outer finally ends the transaction.
                cursorQuery.close();
                sqLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        final ArrayList<PerformanceEventEntity> list3 = list;
        final ArrayList list4 = new ArrayList();
        // Parsing runs after the transaction has ended, so a bad row cannot affect the database
        // work above.
        for (final PerformanceEventEntity performanceEventEntity : list3) {
            PerformanceEvent performanceEvent;
            try {
                // InvalidPerformanceEventException marks a single bad row, which is logged as a
                // warning and skipped. Any other exception propagates to the caller.
                performanceEvent = ChannelFilterOption.parseEvent(performanceEventEntity);
            } catch (InvalidPerformanceEventException ex) {
                ((Logger2) dataSource.logger).warn("Failed to parse a performance event from database, skipping", ex);
                performanceEvent = null;
            }
            // Example: 3 rows where the second is invalid return a 2-element list holding the
            // first and third events.
            if (performanceEvent != null) {
                list4.add(performanceEvent);
            }
        }
        return list4;
    }
}
