// Stand-in for App Center's DatabaseManager (com.microsoft.appcenter.utils.storage, served only as
// an AAR), under the name its callers use: the logs table, each row under its own id.
package persistence;

import com.microsoft.appcenter.ingestion.models.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LogDatabase {
    static final class Row {
        final String group;
        final Log log;

        Row(String group, Log log) {
            this.group = group;
            this.log = log;
        }
    }

    // No App Center service writes logs in this app, so the table stays as the services left it.
    final Map<Long, Row> rows = new LinkedHashMap<>();

    /** Deletes the row whose column (the table's "oid" key) holds the value. */
    public synchronized void delete(long value, String column) {
        rows.remove(value);
    }
}
