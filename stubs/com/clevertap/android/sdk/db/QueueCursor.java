// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// one batch of queued events read from a table (db.QueueCursor), with the id of its last event so
// the next read can drop what this one sent.
package com.clevertap.android.sdk.db;

import org.json.JSONArray;

public final class QueueCursor {
    public JSONArray data;
    public String lastId;
    /** The Table it was read from. */
    public int table;
}
