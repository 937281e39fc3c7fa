// Stand-in for Glide's poolable key (com.bumptech.glide.load.engine.bitmap_recycle.Poolable); Glide
// comes only as an AAR.
package com.bumptech.glide.load.engine.bitmap_recycle;

/** A pooled key: offer hands it back to its pool once the map no longer holds it. */
public interface Poolable {
    void offer();
}
