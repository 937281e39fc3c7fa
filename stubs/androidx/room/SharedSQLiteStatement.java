// Stand-in for androidx.room.SharedSQLiteStatement (AndroidX ships it only as an AAR from Google's
// repository): a compiled statement reused while no other caller holds it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final AtomicBoolean mLock = new AtomicBoolean(false);
    private final RoomDatabase mDatabase;
    private volatile SupportSQLiteStatement mStmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    protected void assertNotMainThread() {
        mDatabase.assertNotMainThread();
    }

    private SupportSQLiteStatement getStmt(boolean canUseCached) {
        if (canUseCached) {
            if (mStmt == null) {
                mStmt = mDatabase.compileStatement(createQuery());
            }
            return mStmt;
        }
        return mDatabase.compileStatement(createQuery());
    }

    public SupportSQLiteStatement acquire() {
        assertNotMainThread();
        return getStmt(mLock.compareAndSet(false, true));
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }

    /** The name the callers use for acquire. */
    public SupportSQLiteStatement a() {
        return acquire();
    }

    /** The name the callers use for release. */
    public void f(SupportSQLiteStatement statement) {
        release(statement);
    }
}
