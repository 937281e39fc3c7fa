// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: a bitmap as a loaded
// resource (BitmapResource), which gives its bitmap back to the pool when recycled.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource implements Resource {
    private final Bitmap bitmap;
    private final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    /** Null for a null bitmap. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
