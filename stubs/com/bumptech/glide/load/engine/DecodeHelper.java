// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.engine;

/** What one decode job is set up with; here the disk cache strategy its generators read. */
public final class DecodeHelper {
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
}
