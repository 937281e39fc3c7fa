// Stand-in for AndroidX WorkManager (androidx.work:work-runtime), which comes only as an AAR.
package androidx.work.impl;

import androidx.room.RoomDatabase;

/** WorkManager's own Room database of work specs; no caller opens one here. */
public abstract class WorkDatabase extends RoomDatabase {
}
