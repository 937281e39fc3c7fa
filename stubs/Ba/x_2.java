// Stand-in for Google's data transport SQLiteEventStore's read of the transport contexts that have
// events waiting (loadActiveContexts; an AAR only), under the name its caller uses.
package Ba;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.List;

public final class x_2 implements SQLiteEventStore.Function<SQLiteDatabase, Object> {
    // The shipped code passes the shrinker's class number; only the contexts read (8) comes here.
    public x_2(int kind) {
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        return SQLiteEventStore.tryWithCursor(cursor, rows -> {
            List<TransportContext> contexts = new ArrayList<>();
            while (rows.moveToNext()) {
                String extras = rows.getString(3);
                contexts.add(TransportContext.builder()
                        .setBackendName(rows.getString(1))
                        .setPriority(Priority.values()[rows.getInt(2)])
                        .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                        .build());
            }
            return contexts;
        });
    }
}
