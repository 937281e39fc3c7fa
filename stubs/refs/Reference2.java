// Stand-in for Glide's ActiveResources.ResourceWeakReference (com.bumptech.glide.load.engine,
// served only as an AAR), under the name its caller uses: a weak reference to a resource in use,
// enqueued once the resource is collected so its entry can be cleaned up.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class Reference2 extends WeakReference<Object> {
    public final Object key;
    public final boolean isCacheable;
    /** The resource kept for the memory cache once the reference is cleared; null if not cacheable. */
    public Object resource;

    public Reference2(Object key, Object referent, ReferenceQueue<? super Object> queue, Object resource, boolean isCacheable) {
        super(referent, queue);
        this.key = key;
        this.isCacheable = isCacheable;
        this.resource = isCacheable ? resource : null;
    }

    public void reset() {
        resource = null;
        clear();
    }
}
