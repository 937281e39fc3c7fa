// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static volatile Glide glide;

    private final Context context;
    private final RequestManagerRetriever requestManagerRetriever;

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

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context, null);
    }

    // The fragment's loads end with it, as they are tied to its lifecycle.
    public static RequestManager with(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        return new RequestManager(get(context), context, fragment.getLifecycle());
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
