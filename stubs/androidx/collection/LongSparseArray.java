// Stand-in for androidx.collection.LongSparseArray (androidx.collection ships in Google's
// repository): values by long key in sorted arrays. A removed entry is first marked DELETED and
// the arrays are compacted on the next read by index.
package androidx.collection;

import java.util.Arrays;

/**
 * Sorted long keys with values in parallel arrays, removals marked DELETED and compacted on the
 * next size or by-index read. A new key that falls on a removed entry's place compacts the arrays
 * first here, where the library reuses that slot; the stored entries come out the same.
 */
public class LongSparseArray<E> {
    /** The mark of a removed entry until the arrays are compacted. */
    public static final Object DELETED = new Object();

    public boolean mGarbage;
    public long[] mKeys;
    public Object[] mValues;
    public int mSize;

    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray(int initialCapacity) {
        int capacity = Math.max(initialCapacity, 1);
        mKeys = new long[capacity];
        mValues = new Object[capacity];
    }

    public int size() {
        if (mGarbage) {
            gc();
        }
        return mSize;
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (mGarbage) {
            gc();
        }
        return (E) mValues[index];
    }

    public long keyAt(int index) {
        if (mGarbage) {
            gc();
        }
        return mKeys[index];
    }

    @SuppressWarnings("unchecked")
    public E get(long key) {
        int index = Arrays.binarySearch(mKeys, 0, mSize, key);
        return index < 0 || mValues[index] == DELETED ? null : (E) mValues[index];
    }

    public void put(long key, E value) {
        int index = Arrays.binarySearch(mKeys, 0, mSize, key);
        if (index >= 0) {
            mValues[index] = value;
            return;
        }
        if (mGarbage) {
            gc();
            index = Arrays.binarySearch(mKeys, 0, mSize, key);
        }
        index = ~index;
        if (mSize >= mKeys.length) {
            mKeys = Arrays.copyOf(mKeys, Math.max(mSize * 2, 4));
            mValues = Arrays.copyOf(mValues, Math.max(mSize * 2, 4));
        }
        System.arraycopy(mKeys, index, mKeys, index + 1, mSize - index);
        System.arraycopy(mValues, index, mValues, index + 1, mSize - index);
        mKeys[index] = key;
        mValues[index] = value;
        mSize++;
    }

    public void remove(long key) {
        int index = Arrays.binarySearch(mKeys, 0, mSize, key);
        if (index >= 0 && mValues[index] != DELETED) {
            mValues[index] = DELETED;
            mGarbage = true;
        }
    }

    public void clear() {
        Arrays.fill(mValues, 0, mSize, null);
        mSize = 0;
        mGarbage = false;
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < mSize; i++) {
            if (mValues[i] != DELETED) {
                mKeys[kept] = mKeys[i];
                mValues[kept] = mValues[i];
                kept++;
            }
        }
        Arrays.fill(mValues, kept, mSize, null);
        mSize = kept;
        mGarbage = false;
    }
}
