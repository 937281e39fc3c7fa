// Stand-in for androidx.collection.SparseArrayCompat (AndroidX ships it only from Google's repository).
package androidx.collection;

import java.util.Arrays;

// Sorted int keys with values beside them; removed values are marked DELETED and compacted away
// on the next read of positions. The fields are the library's own, which the app's copy of the
// loader view model clears directly.
public class SparseArrayCompat<E> implements Cloneable {
    private static final Object DELETED = new Object();

    public boolean mGarbage = false;
    public int[] mKeys;
    public Object[] mValues;
    public int mSize;

    public SparseArrayCompat() {
        this(10);
    }

    public SparseArrayCompat(int initialCapacity) {
        // Both arrays get exactly the requested length, whereas the library rounds a non-zero
        // capacity up through its own array sizing.
        mKeys = new int[Math.max(initialCapacity, 0)];
        mValues = new Object[Math.max(initialCapacity, 0)];
    }

    @SuppressWarnings("unchecked")
    public E get(int key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public E get(int key, E valueIfKeyNotFound) {
        int i = Arrays.binarySearch(mKeys, 0, mSize, key);
        if (i < 0 || mValues[i] == DELETED) {
            return valueIfKeyNotFound;
        }
        return (E) mValues[i];
    }

    public void remove(int key) {
        int i = Arrays.binarySearch(mKeys, 0, mSize, key);
        if (i >= 0 && mValues[i] != DELETED) {
            mValues[i] = DELETED;
            mGarbage = true;
        }
    }

    public void removeAt(int index) {
        if (mValues[index] != DELETED) {
            mValues[index] = DELETED;
            mGarbage = true;
        }
    }

    private void gc() {
        int n = mSize;
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object val = mValues[i];
            if (val != DELETED) {
                if (i != o) {
                    mKeys[o] = mKeys[i];
                    mValues[o] = val;
                    mValues[i] = null;
                }
                o++;
            }
        }
        mGarbage = false;
        mSize = o;
    }

    public void put(int key, E value) {
        int i = Arrays.binarySearch(mKeys, 0, mSize, key);
        if (i >= 0) {
            mValues[i] = value;
            return;
        }
        i = ~i;
        if (i < mSize && mValues[i] == DELETED) {
            mKeys[i] = key;
            mValues[i] = value;
            return;
        }
        if (mGarbage && mSize >= mKeys.length) {
            gc();
            i = ~Arrays.binarySearch(mKeys, 0, mSize, key);
        }
        if (mSize >= mKeys.length) {
            // Growth takes double the length or one past the size, whichever is larger, whereas
            // the library sizes the new arrays with the same rounding it uses at construction.
            int n = Math.max(mSize + 1, mKeys.length * 2);
            mKeys = Arrays.copyOf(mKeys, n);
            mValues = Arrays.copyOf(mValues, n);
        }
        if (mSize - i != 0) {
            System.arraycopy(mKeys, i, mKeys, i + 1, mSize - i);
            System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
        }
        mKeys[i] = key;
        mValues[i] = value;
        mSize++;
    }

    public int size() {
        if (mGarbage) {
            gc();
        }
        return mSize;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public int keyAt(int index) {
        if (mGarbage) {
            gc();
        }
        return mKeys[index];
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (mGarbage) {
            gc();
        }
        return (E) mValues[index];
    }

    public int indexOfKey(int key) {
        if (mGarbage) {
            gc();
        }
        return Arrays.binarySearch(mKeys, 0, mSize, key);
    }

    public void clear() {
        for (int i = 0; i < mSize; i++) {
            mValues[i] = null;
        }
        mSize = 0;
        mGarbage = false;
    }
}
