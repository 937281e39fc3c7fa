// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// the database of queued events (db.DBAdapter), held in memory per table. Tables are the ints of
// Table; each event gets an increasing id and its time of queueing.
package com.clevertap.android.sdk.db;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class DBAdapter {
    // Events older than five days are dropped, as the SDK does.
    private static final long DATA_EXPIRATION_MS = 1000L * 60 * 60 * 24 * 5;
    private static final int FETCH_LIMIT = 50;

    private final Map<Integer, TreeMap<Long, Object[]>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    /** Whether the database can be used; the app's lowered push-id query reads it as b. */
    public boolean b = true;
    /** The SQLite helper holding the received push notifications, read by the app as d. */
    public cd.a_2 d;

    public DBAdapter(Context context, CleverTapInstanceConfig config) {
        // The SDK names the default account's database "clevertap", any other "clevertap_" + account id.
        d = new cd.a_2(context, config.isDefaultInstance() ? "clevertap" : "clevertap_" + config.getAccountId());
    }

    private TreeMap<Long, Object[]> rows(int table) {
        TreeMap<Long, Object[]> rows = tables.get(table);
        if (rows == null) {
            rows = new TreeMap<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** Queues the event; the number of events now in the table. */
    public synchronized long storeObject(JSONObject event, int table) {
        TreeMap<Long, Object[]> rows = rows(table);
        rows.put(nextId++, new Object[] {event.toString(), System.currentTimeMillis()});
        return rows.size();
    }

    /** The oldest events of the table as {lastId: [events]}, or null when it holds none. */
    public synchronized JSONObject fetchEvents(int table) {
        TreeMap<Long, Object[]> rows = rows(table);
        if (rows.isEmpty()) {
            return null;
        }
        JSONArray events = new JSONArray();
        long lastId = 0;
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (events.length() == FETCH_LIMIT) {
                break;
            }
            try {
                events.put(new JSONObject((String) row.getValue()[0]));
                lastId = row.getKey();
            } catch (org.json.JSONException e) {
                // A row that no longer parses is skipped, as the SDK skips it.
            }
        }
        JSONObject result = new JSONObject();
        try {
            result.put(Long.toString(lastId), events);
        } catch (org.json.JSONException e) {
            return null;
        }
        return result;
    }

    /** Drops the events up to and including lastId, the ones a sent batch held. */
    public synchronized void cleanupEventsFromLastId(int table, String lastId) {
        rows(table).headMap(Long.parseLong(lastId), true).clear();
    }

    public synchronized void removeEvents(int table) {
        rows(table).clear();
    }

    /** Drops the events queued before the expiry time. */
    public synchronized void cleanupStaleEvents(int table) {
        long cutoff = System.currentTimeMillis() - DATA_EXPIRATION_MS;
        for (Iterator<Object[]> it = rows(table).values().iterator(); it.hasNext(); ) {
            if ((Long) it.next()[1] < cutoff) {
                it.remove();
            }
        }
    }

    public synchronized void cleanupPushNotifications() {
        cleanupStaleEvents(Table.PUSH_NOTIFICATIONS);
    }
}
