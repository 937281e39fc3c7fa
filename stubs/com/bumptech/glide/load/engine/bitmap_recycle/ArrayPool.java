// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the pool of byte and int
// arrays (ArrayPool) that its streams and decoders borrow their buffers from.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
    /** Takes an array back for a later borrower. */
    <T> void put(T array);
}
