// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the disk cache's per-key
// write locks (DiskCacheWriteLocker.WriteLock) and their pool (WriteLockPool), public here for the
// app's copy of the locker.
package com.bumptech.glide.load.engine.cache;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class DiskCacheWriteLocker {
    private DiskCacheWriteLocker() {
    }

    /** A key's lock and how many threads hold or wait for it. */
    public static final class WriteLock {
        public final Lock lock = new ReentrantLock();
        public int interestedThreads;
    }

    /** Keeps up to maxPoolSize unused locks for reuse. */
    public static final class WriteLockPool {
        private final int maxPoolSize;
        private final Queue<WriteLock> pool = new ArrayDeque<>();

        public WriteLockPool(int maxPoolSize) {
            this.maxPoolSize = maxPoolSize;
        }

        public WriteLock obtain() {
            WriteLock result;
            synchronized (pool) {
                result = pool.poll();
            }
            return result != null ? result : new WriteLock();
        }

        public void offer(WriteLock writeLock) {
            synchronized (pool) {
                if (pool.size() < maxPoolSize) {
                    pool.offer(writeLock);
                }
            }
        }
    }
}
