// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Loads file:///android_asset/ URIs through its factory's fetchers; kind is the factory's. */
public final class AssetUriLoader implements ModelLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }

    public interface AssetFetcherFactory {
        DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
    }
}
