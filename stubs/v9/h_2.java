// Stand-in for androidx.room.InvalidationTracker as Room 2.7's Kotlin-generated databases build
// it (AAR only), under its callers' name: the tracker over the shadow tables, the views and the
// tables of a database.
package v9;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class h_2 extends InvalidationTracker {
    public h_2(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
