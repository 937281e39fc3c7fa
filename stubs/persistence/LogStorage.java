// Stand-in for App Center's DatabasePersistence (com.microsoft.appcenter.persistence, served only
// as an AAR), under the name its callers use: the logs waiting to be sent, by group, with the ids
// of those handed out in a batch kept until the batch is deleted.
package persistence;

import com.microsoft.appcenter.ingestion.models.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LogStorage {
    /** The ids of each handed-out batch, keyed by group name and batch id joined. */
    public final Map<String, List<Long>> pendingGroups = new HashMap<>();
    public final Set<Long> pendingIds = new HashSet<>();
    public final File payloadDirectory;
    public final LogDatabase database = new LogDatabase();
    public long maxStorageSize = 10 * 1024 * 1024;

    public LogStorage(File payloadDirectory) {
        this.payloadDirectory = payloadDirectory;
    }

    /** A large log's payload lives in a file of its own, named by the log's row id. */
    public static File getPayloadFile(File directory, long id) {
        return new File(directory, id + ".json");
    }

    /** Hands out up to limit logs of the group not in a batch yet, under batchId. */
    public void takeLogs(String group, String batchId, int limit, List<Log> out) {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, LogDatabase.Row> entry : database.rows.entrySet()) {
            if (out.size() >= limit) {
                break;
            }
            if (entry.getValue().group.equals(group) && !pendingIds.contains(entry.getKey())) {
                ids.add(entry.getKey());
                out.add(entry.getValue().log);
            }
        }
        pendingIds.addAll(ids);
        pendingGroups.put(group + batchId, ids);
    }

    /** Deletes every stored log of the group, handed out in a batch or not. */
    public void deleteLogs(String group) {
        for (Iterator<Map.Entry<Long, LogDatabase.Row>> it = database.rows.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, LogDatabase.Row> entry = it.next();
            if (entry.getValue().group.equals(group)) {
                getPayloadFile(new File(payloadDirectory, group), entry.getKey()).delete();
                pendingIds.remove(entry.getKey());
                it.remove();
            }
        }
        pendingGroups.keySet().removeIf(key -> key.startsWith(group));
    }
}
