// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.model;

/** What a model loader factory is handed to build its loader; no caller reads it yet. */
public class MultiModelLoaderFactory {
}
