// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
// Of the generator that fetches a model's data from its source, the state its fetch callback
// (merged into the app's code by the shrinker) reads and sets, under the names that callback uses.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

public final class SourceGenerator implements DataFetcherGenerator {
    public final DecodeHelper helper;
    public final FetcherReadyCallback callback;
    /** The load under way; a callback of an earlier load finds another one here and is ignored. */
    public volatile ModelLoader.LoadData loadingData;
    /** Data waiting to be written to the disk cache before it is decoded. */
    public Object dataToCache;
    /** The key the data is cached under. */
    public Key originalKey;

    public SourceGenerator(DecodeHelper helper, FetcherReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
