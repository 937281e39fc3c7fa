// Stand-in for androidx.room.DatabaseConfiguration (AndroidX ships it only as an AAR from Google's
// repository): what a RoomDatabase is opened with.
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final MigrationContainer migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    private final Set<Integer> mMigrationNotRequiredFrom;
    public final List<Object> typeConverters;

    /**
     * Takes only these settings; Room's own configuration also carries journal mode,
     * multi-instance invalidation and prepackaged-database fields.
     */
    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            MigrationContainer migrationContainer, List<RoomDatabase.Callback> callbacks, boolean allowMainThreadQueries,
            Executor queryExecutor, Executor transactionExecutor, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom, List<Object> typeConverters) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.mMigrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
    }

    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        boolean isDowngrade = fromVersion > toVersion;
        if (isDowngrade && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration && (mMigrationNotRequiredFrom == null || !mMigrationNotRequiredFrom.contains(fromVersion));
    }

    public static class MigrationContainer {
        private final Map<Integer, TreeMap<Integer, Migration>> mMigrations = new HashMap<>();

        public void addMigrations(Migration... migrations) {
            for (Migration migration : migrations) {
                addMigration(migration);
            }
        }

        public void addMigrations(List<Migration> migrations) {
            for (Migration migration : migrations) {
                addMigration(migration);
            }
        }

        private void addMigration(Migration migration) {
            TreeMap<Integer, Migration> targets = mMigrations.get(migration.startVersion);
            if (targets == null) {
                targets = new TreeMap<>();
                mMigrations.put(migration.startVersion, targets);
            }
            // A second migration with the same start and end silently replaces the first here,
            // where Room's own container logs a warning before overriding it.
            targets.put(migration.endVersion, migration);
        }

        public Map<Integer, Map<Integer, Migration>> getMigrations() {
            return new HashMap<>(mMigrations);
        }

        /** The shortest run of migrations from start to end, or null when there is none. */
        public List<Migration> findMigrationPath(int start, int end) {
            if (start == end) {
                return new ArrayList<>();
            }
            boolean upgrade = end > start;
            List<Migration> result = new ArrayList<>();
            int current = start;
            while (upgrade ? current < end : current > end) {
                TreeMap<Integer, Migration> targets = mMigrations.get(current);
                if (targets == null) {
                    return null;
                }
                Migration chosen = null;
                for (Integer target : upgrade ? targets.descendingKeySet() : targets.navigableKeySet()) {
                    if (upgrade ? target <= end && target > current : target >= end && target < current) {
                        chosen = targets.get(target);
                        break;
                    }
                }
                if (chosen == null) {
                    return null;
                }
                result.add(chosen);
                current = chosen.endVersion;
            }
            return result;
        }
    }
}
