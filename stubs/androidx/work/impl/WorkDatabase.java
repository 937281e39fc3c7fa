// Stand-in for androidx.work.impl.WorkDatabase (AndroidX ships it only as an AAR from Google's
// repository): the Room database that WorkManager keeps its work, scheduling ids and
// preferences in.
package androidx.work.impl;

import androidx.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
    public abstract androidx.work.impl.model.WorkSpecDao workSpecDao();

    public abstract androidx.work.impl.model.WorkTagDao workTagDao();
}
