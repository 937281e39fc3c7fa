// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import java.util.Map;
import java.util.WeakHashMap;

public final class Glide {
    private static volatile Glide glide;

    private final Context context;
    private final RequestManagerRetriever requestManagerRetriever;
    // One manager for each fragment lifecycle, as Glide keeps them.
    private final Map<Lifecycle, RequestManager> managers = new WeakHashMap<>();
    private RequestManager applicationManager;

    private Glide(Context context) {
        this.context = context;
        this.requestManagerRetriever = new RequestManagerRetriever(this);
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide(context.getApplicationContext());
                }
            }
        }
        return glide;
    }

    // Loads for a context live as long as the application, as they follow no lifecycle here.
    public static RequestManager with(Context context) {
        Glide glide = get(context);
        synchronized (glide.managers) {
            if (glide.applicationManager == null) {
                glide.applicationManager = new RequestManager(glide, glide.context, null);
            }
            return glide.applicationManager;
        }
    }

    // The fragment's loads end with it, as they are tied to its lifecycle.
    public static RequestManager with(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        Glide glide = get(context);
        Lifecycle lifecycle = fragment.getLifecycle();
        synchronized (glide.managers) {
            RequestManager manager = glide.managers.get(lifecycle);
            if (manager == null) {
                manager = new RequestManager(glide, context, lifecycle);
                glide.managers.put(lifecycle, manager);
            }
            return manager;
        }
    }

    /** getRetriever(Context) under the name the shipped code calls. */
    public static RequestManagerRetriever b(Context context) {
        return get(context).requestManagerRetriever;
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    /** Glide.with(Context) under the name the shipped code calls. */
    public static RequestManager e(Context context) {
        return with(context);
    }

    /** Glide.with(View) under the name the shipped code calls. */
    public static RequestManager f(View view) {
        return with(view);
    }
}
