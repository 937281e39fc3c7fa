// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.manager;

import android.content.Context;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Hands out the request managers of contexts and fragments. */
public final class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        return Glide.with(context);
    }

    public RequestManager get(Fragment fragment) {
        return Glide.with(fragment);
    }

    /** get(Fragment) under the name the shipped code calls. */
    public RequestManager g(Fragment fragment) {
        return get(fragment);
    }

    // Makes the request manager of one lifecycle.
    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                Context context);
    }
}
