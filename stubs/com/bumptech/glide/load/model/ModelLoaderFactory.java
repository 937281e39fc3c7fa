// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.model;

/** Builds a model loader; its callers name build as buildLoadData. */
public interface ModelLoaderFactory {
    ModelLoader buildLoadData(MultiModelLoaderFactory multiFactory);
}
