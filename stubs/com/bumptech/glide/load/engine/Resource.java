// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: a loaded resource
// (engine.Resource) that wraps the value a request gives.
package com.bumptech.glide.load.engine;

public interface Resource {
    Object get();
}
