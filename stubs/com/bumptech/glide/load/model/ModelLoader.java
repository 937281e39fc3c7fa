// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.model;

/** Loads the data for a model; no caller loads through one yet. */
public interface ModelLoader {
}
