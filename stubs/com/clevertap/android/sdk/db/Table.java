// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// the tables of its event queue database (db.Table). The shrinker turned the enum into ints (its
// ordinal plus one), which is how the callers pass a table.
package com.clevertap.android.sdk.db;

public final class Table {
    public static final int EVENTS = 1;
    public static final int PROFILE_EVENTS = 2;
    public static final int USER_PROFILES = 3;
    public static final int INBOX_MESSAGES = 4;
    public static final int PUSH_NOTIFICATIONS = 5;
    public static final int UNINSTALL_TS = 6;
    public static final int PUSH_NOTIFICATION_VIEWED = 7;

    private static final String[] NAMES = {"events", "profileEvents", "userProfiles", "inboxMessages",
            "pushNotifications", "uninstallTimestamp", "notificationViewed"};

    private Table() {
    }

    /** The database name of the table. */
    public static String nameOf(int table) {
        return NAMES[table - 1];
    }
}
