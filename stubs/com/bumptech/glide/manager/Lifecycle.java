// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.manager;

/** The lifecycle a request manager follows: its listeners hear of start, stop and destroy. */
public interface Lifecycle {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);

    /** addListener under the name the shipped code calls. */
    default void i(LifecycleListener listener) {
        addListener(listener);
    }
}
