// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.data;

/** Loads the data for one model; no caller loads through one yet. */
public interface DataFetcher {
}
