// Stand-in for androidx.room.InvalidationTracker (AndroidX ships it only as an AAR from Google's
// repository): tells observers which of their tables a finished write transaction touched.
package androidx.room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    public abstract static class Observer {
        final String[] mTables;

        protected Observer(String firstTable, String... rest) {
            mTables = new String[rest.length + 1];
            mTables[0] = firstTable;
            System.arraycopy(rest, 0, mTables, 1, rest.length);
        }

        public Observer(String[] tables) {
            mTables = Arrays.copyOf(tables, tables.length);
        }

        public abstract void onInvalidated(Set<String> tables);

        boolean isRemote() {
            return false;
        }
    }

    final RoomDatabase mDatabase;
    private final Set<String> mTableNames = new HashSet<>();
    private final Map<String, String> mShadowTablesMap;
    private final Map<String, Set<String>> mViewTables;
    private final List<Observer> mObservers = new CopyOnWriteArrayList<>();
    private final Set<String> mPendingTables = new HashSet<>();

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        mDatabase = database;
        // The shadow table map is kept but never applied in this stub, where Room's own tracker
        // watches the mapped shadow table in place of each table that has one.
        mShadowTablesMap = shadowTablesMap;
        mViewTables = viewTables;
        for (String name : tableNames) {
            mTableNames.add(name.toLowerCase(Locale.US));
        }
    }

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this(database, new java.util.HashMap<>(), new java.util.HashMap<>(), tableNames);
    }

    private Set<String> resolve(String[] names) {
        Set<String> tables = new HashSet<>();
        for (String name : names) {
            String lower = name.toLowerCase(Locale.US);
            Set<String> viewTables = mViewTables.get(lower);
            if (viewTables != null) {
                tables.addAll(viewTables);
            } else {
                tables.add(name);
            }
        }
        for (String table : tables) {
            if (!mTableNames.contains(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        return tables;
    }

    public void addObserver(Observer observer) {
        resolve(observer.mTables);
        mObservers.add(observer);
    }

    public void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    /**
     * Called when a write transaction ends: every table is taken as touched, as a tracker without
     * triggers cannot tell them apart, and each observer hears of its own.
     */
    public void refreshVersionsAsync() {
        Set<String> changed;
        synchronized (mPendingTables) {
            changed = new HashSet<>(mPendingTables);
            mPendingTables.clear();
        }
        if (changed.isEmpty()) {
            changed = new HashSet<>(mTableNames);
        }
        // Observers are called at once on the calling thread, unlike Room's own tracker, which
        // reads its modification log on the query executor before notifying.
        dispatch(changed);
    }

    private void dispatch(Set<String> changed) {
        Set<String> lowerChanged = new HashSet<>();
        for (String t : changed) {
            lowerChanged.add(t.toLowerCase(Locale.US));
        }
        for (Observer observer : mObservers) {
            Set<String> hit = new HashSet<>();
            for (String table : resolve(observer.mTables)) {
                if (lowerChanged.contains(table.toLowerCase(Locale.US))) {
                    hit.add(table);
                }
            }
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }

    List<String> tableNames() {
        return new ArrayList<>(mTableNames);
    }
}
