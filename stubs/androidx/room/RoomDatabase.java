// Stand-in for androidx.room.RoomDatabase (AndroidX ships it only as an AAR from Google's
// repository): the base of the generated databases, over Android's own SQLite through the
// configured open helper.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class RoomDatabase {

    protected volatile SupportSQLiteDatabase mDatabase;
    private SupportSQLiteOpenHelper mOpenHelper;
    private final InvalidationTracker mInvalidationTracker;
    private Executor mQueryExecutor;
    private Executor mTransactionExecutor;
    private boolean mAllowMainThreadQueries;
    protected List<Callback> mCallbacks;
    private final ReentrantReadWriteLock mCloseLock = new ReentrantReadWriteLock();
    private final ThreadLocal<Integer> mSuspendingTransactionId = new ThreadLocal<>();
    private final Map<Class<?>, Object> mTypeConverters = new HashMap<>();

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mCallbacks = configuration.callbacks;
        mQueryExecutor = configuration.queryExecutor;
        mTransactionExecutor = configuration.transactionExecutor;
        mAllowMainThreadQueries = configuration.allowMainThreadQueries;
        // Converters the database does not require are accepted silently in this stub; Room's own
        // init throws for any provided converter left unused.
        Map<Class<?>, List<Class<?>>> required = getRequiredTypeConverters();
        for (Map.Entry<Class<?>, List<Class<?>>> entry : required.entrySet()) {
            for (Class<?> converterClass : entry.getValue()) {
                Object provided = null;
                if (configuration.typeConverters != null) {
                    for (Object converter : configuration.typeConverters) {
                        if (converterClass.isInstance(converter)) {
                            provided = converter;
                        }
                    }
                }
                if (provided == null) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass
                            + ") for " + entry.getKey().getCanonicalName() + " is missing in the database configuration.");
                }
                mTypeConverters.put(converterClass, provided);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getTypeConverter(Class<T> klass) {
        return (T) mTypeConverters.get(klass);
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return mOpenHelper;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    /**
     * Deletes every row of the tables the invalidation tracker knows, in one transaction; the
     * generated databases that clear in their own way override it.
     */
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : mInvalidationTracker.tableNames()) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    public List<Migration> getAutoMigrations(Map<Class<?>, Object> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public Set<Class<?>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        if (isOpen()) {
            mCloseLock.writeLock().lock();
            try {
                mOpenHelper.close();
            } finally {
                mCloseLock.writeLock().unlock();
            }
        }
    }

    public void assertNotMainThread() {
        if (mAllowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
        if (!inTransaction() && mSuspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine"
                    + " context inherited from a suspending transaction.");
        }
    }

    public Cursor query(String query, Object[] args) {
        return query(new SimpleSQLiteQuery(query, args));
    }

    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return getOpenHelper().getWritableDatabase().query(query, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // This stub begins the transaction straight away, where Room's own first syncs the
        // invalidation tracker's triggers on the database.
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
    }

    public void endTransaction() {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        database.endTransaction();
        if (!database.inTransaction()) {
            mInvalidationTracker.refreshVersionsAsync();
        }
    }

    public void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Exception in transaction", e);
        } finally {
            endTransaction();
        }
    }

    public boolean inTransaction() {
        return getOpenHelper().getWritableDatabase().inTransaction();
    }

    /** Called by the open helper once the database is open. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // This stub only keeps the database, where Room's own passes it on to the invalidation
        // tracker to set up its change tracking.
        mDatabase = db;
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

    }

    public static class Builder<T extends RoomDatabase> {
        private final Class<T> mDatabaseClass;
        private final String mName;
        private final android.content.Context mContext;
        private final List<Callback> mCallbacks = new ArrayList<>();
        private final List<Object> mTypeConverters = new ArrayList<>();
        private Executor mQueryExecutor;
        private Executor mTransactionExecutor;
        private SupportSQLiteOpenHelper.Factory mFactory;
        private boolean mAllowMainThreadQueries;
        private boolean mRequireMigration = true;
        private boolean mAllowDestructiveMigrationOnDowngrade;
        private final DatabaseConfiguration.MigrationContainer mMigrationContainer = new DatabaseConfiguration.MigrationContainer();
        private final Set<Integer> mMigrationsNotRequiredFrom = new HashSet<>();

        Builder(android.content.Context context, Class<T> klass, String name) {
            mContext = context;
            mDatabaseClass = klass;
            mName = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            mMigrationContainer.addMigrations(migrations);
            return this;
        }

        public Builder<T> allowMainThreadQueries() {
            mAllowMainThreadQueries = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            mRequireMigration = false;
            mAllowDestructiveMigrationOnDowngrade = true;
            return this;
        }

        public Builder<T> addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        public Builder<T> addTypeConverter(Object typeConverter) {
            mTypeConverters.add(typeConverter);
            return this;
        }

        public T build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            if (mQueryExecutor == null && mTransactionExecutor == null) {
                // This stub makes a new cached thread pool for each built database, where Room's
                // own defaults both executors to a shared IO executor.
                mQueryExecutor = mTransactionExecutor = java.util.concurrent.Executors.newCachedThreadPool();
            } else if (mQueryExecutor == null) {
                mQueryExecutor = mTransactionExecutor;
            } else if (mTransactionExecutor == null) {
                mTransactionExecutor = mQueryExecutor;
            }
            if (mFactory == null) {
                mFactory = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory();
            }
            DatabaseConfiguration configuration = new DatabaseConfiguration(mContext, mName, mFactory, mMigrationContainer,
                    mCallbacks, mAllowMainThreadQueries, mQueryExecutor, mTransactionExecutor, mRequireMigration,
                    mAllowDestructiveMigrationOnDowngrade, mMigrationsNotRequiredFrom, mTypeConverters);
            T db = Room.getGeneratedImplementation(mDatabaseClass, "_Impl");
            db.init(configuration);
            return db;
        }
    }
}
