// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

/** A pool that keeps nothing: each bitmap is new, and given-back ones are left to the collector. */
public final class BitmapPoolAdapter implements BitmapPool {
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
    }

    @Override
    public void put(Bitmap bitmap) {
    }
}
