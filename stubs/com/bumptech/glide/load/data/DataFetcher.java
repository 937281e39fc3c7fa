// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.data;

/** Loads the data for one model; no caller loads through one yet. */
public interface DataFetcher {
    /** Where the fetched data comes from, which decides whether it is worth caching. */
    com.bumptech.glide.load.DataSource getDataSource();

    /** Told the fetched data, or why the fetch failed. */
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
