// Stand-in for Google's data transport SQLiteEventStore's metrics read (an AAR only), under the
// name its caller uses: turns the rows of dropped-event counts into the client metrics.
package H9;

import android.database.Cursor;

import app.core2.f0_2;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b_2 implements SQLiteEventStore.Function<Cursor, Object> {
    public final Map<String, List<long[]>> metrics;
    public final f0_2 builder;

    // The shipped code passes the store and the shrinker's class number; only the metrics read (3)
    // comes here, and it needs neither.
    public b_2(SQLiteEventStore store, Map metrics, f0_2 builder, int kind) {
        this.metrics = metrics;
        this.builder = builder;
    }

    /** Each row is a log source, a reason number and its count; a source keeps its rows in order. */
    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List<long[]> drops = metrics.get(logSource);
            if (drops == null) {
                drops = new ArrayList<>();
                metrics.put(logSource, drops);
            }
            drops.add(new long[] {cursor.getInt(1), cursor.getLong(2)});
        }
        for (Map.Entry<String, List<long[]>> entry : metrics.entrySet()) {
            builder.addLogSourceMetrics(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
