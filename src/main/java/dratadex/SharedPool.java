package dratadex;

import pools.Pool;

/**
 * One pool with capacity 10 is shared by all users.
 */
public abstract class SharedPool {
    public static final Pool pool = new Pool(10);
}
