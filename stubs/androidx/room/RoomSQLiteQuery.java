// Stand-in for androidx.room.RoomSQLiteQuery (AndroidX ships it only as an AAR from Google's
// repository): a pooled query whose values are bound before it runs.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    static final int POOL_LIMIT = 15;
    static final TreeMap<Integer, RoomSQLiteQuery> sQueryPool = new TreeMap<>();
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    private volatile String mQuery;
    final long[] mLongBindings;
    final double[] mDoubleBindings;
    final String[] mStringBindings;
    final byte[][] mBlobBindings;
    private final int[] mBindingTypes;
    final int mCapacity;
    int mArgCount;

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        synchronized (sQueryPool) {
            Map.Entry<Integer, RoomSQLiteQuery> entry = sQueryPool.ceilingEntry(argumentCount);
            if (entry != null) {
                sQueryPool.remove(entry.getKey());
                RoomSQLiteQuery sqliteQuery = entry.getValue();
                sqliteQuery.init(query, argumentCount);
                return sqliteQuery;
            }
        }
        RoomSQLiteQuery sqLiteQuery = new RoomSQLiteQuery(argumentCount);
        sqLiteQuery.init(query, argumentCount);
        return sqLiteQuery;
    }

    /** The shape the callers use: the argument count first. */
    public static RoomSQLiteQuery acquire(int argumentCount, String query) {
        return acquire(query, argumentCount);
    }

    /** The name the callers use for acquire, with its shape. */
    public static RoomSQLiteQuery a(int argumentCount, String query) {
        return acquire(query, argumentCount);
    }

    private RoomSQLiteQuery(int capacity) {
        mCapacity = capacity;
        int limit = capacity + 1;
        mBindingTypes = new int[limit];
        mLongBindings = new long[limit];
        mDoubleBindings = new double[limit];
        mStringBindings = new String[limit];
        mBlobBindings = new byte[limit][];
    }

    void init(String query, int argCount) {
        mQuery = query;
        mArgCount = argCount;
    }

    public void release() {
        synchronized (sQueryPool) {
            sQueryPool.put(mCapacity, this);
            if (sQueryPool.size() > POOL_LIMIT) {
                // With the limit of 15, this trims the pool to 7 entries (15 / 2 rounds down),
                // where Room's own trims it to 10.
                int toBeRemoved = sQueryPool.size() - POOL_LIMIT / 2;
                Iterator<Integer> iterator = sQueryPool.descendingKeySet().iterator();
                while (toBeRemoved-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public int getArgCount() {
        return mArgCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= mArgCount; index++) {
            switch (mBindingTypes[index]) {
                case NULL:
                    program.bindNull(index);
                    break;
                case LONG:
                    program.bindLong(index, mLongBindings[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, mDoubleBindings[index]);
                    break;
                case STRING:
                    program.bindString(index, mStringBindings[index]);
                    break;
                case BLOB:
                    program.bindBlob(index, mBlobBindings[index]);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        mBindingTypes[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        mBindingTypes[index] = LONG;
        mLongBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        mBindingTypes[index] = DOUBLE;
        mDoubleBindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        mBindingTypes[index] = STRING;
        mStringBindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        mBindingTypes[index] = BLOB;
        mBlobBindings[index] = value;
    }

    @Override
    public void clearBindings() {
        java.util.Arrays.fill(mBindingTypes, NULL);
        java.util.Arrays.fill(mStringBindings, null);
        java.util.Arrays.fill(mBlobBindings, null);
        mQuery = null;
    }

    @Override
    public void close() {
    }
}
