// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: its factory pools
// (FactoryPools), whose pools (FactoryPools.FactoryPool) make a new instance when none is free.
package com.bumptech.glide.util.pool;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class FactoryPools {
    private FactoryPools() {
    }

    /** Makes an instance when the pool has none free. */
    public interface Factory {
        Object create();
    }

    /** Clears an instance as it goes back into its pool. */
    public interface Resetter<T> {
        void reset(T object);
    }

    /** An instance whose verifier tells whether it sits released in its pool. */
    public interface Poolable {
        StateVerifier getVerifier();
    }

    /** A pool shared between threads that keeps up to size released instances. */
    public static FactoryPool threadSafe(int size, Factory factory) {
        return new FactoryPool(new SynchronizedPool<>(size), factory);
    }

    public static final class FactoryPool implements Pool<Object> {
        private final Pool<Object> pool;
        private final Factory factory;

        public FactoryPool(Pool<Object> pool, Factory factory) {
            this.pool = pool;
            this.factory = factory;
        }

        @Override
        public Object acquire() {
            Object instance = pool.acquire();
            return instance != null ? instance : factory.create();
        }

        @Override
        public boolean release(Object instance) {
            return pool.release(instance);
        }
    }
}
