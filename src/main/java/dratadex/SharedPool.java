/*
 * Holds one static, thread-synchronized pool, shared by the whole process, that keeps up to 10
 * released objects for reuse.
 */
package dratadex;

import androidx.core.util.Pools.SynchronizedPool;

public abstract class SharedPool {
    public static final SynchronizedPool pool = new SynchronizedPool(10);
}
