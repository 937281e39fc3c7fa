// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.model;

/** Loads the data for a model; no caller loads through one yet. */
public interface ModelLoader {
    /** What loading one model takes: the key of its source and the fetcher of its data. */
    final class LoadData {
        public final com.bumptech.glide.load.Key sourceKey;
        public final com.bumptech.glide.load.data.DataFetcher fetcher;

        public LoadData(com.bumptech.glide.load.Key sourceKey, com.bumptech.glide.load.data.DataFetcher fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
