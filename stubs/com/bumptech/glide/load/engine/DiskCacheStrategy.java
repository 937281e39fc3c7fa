// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.DataSource;

/** Which data and resources are kept in the disk cache. */
public abstract class DiskCacheStrategy {
    /** Glide's default: data fetched from a remote source is cached as it came. */
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }
    };

    public abstract boolean isDataCacheable(DataSource dataSource);
}
