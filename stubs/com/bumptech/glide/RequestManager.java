// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.Lifecycle;
import com.bumptech.glide.manager.LifecycleLifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestManager implements LifecycleListener {
    final Glide glide;
    final Context context;
    /** The lifecycle this manager follows; the shipped code reads it by this name. */
    public final com.bumptech.glide.manager.Lifecycle c;
    private final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<>());

    RequestManager(Glide glide, Context context, Lifecycle lifecycle) {
        this(glide, new LifecycleLifecycle(lifecycle), null, context);
    }

    // The tree node lets Glide pause a fragment's children with it; nothing here pauses loads.
    public RequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
            RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.context = context;
        this.c = lifecycle;
        c.addListener(this);
    }

    void track(Target<?> target) {
        synchronized (targets) {
            targets.add(target);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    // The loads of a destroyed fragment are cleared, so none lands in a view that is gone.
    @Override
    public void onDestroy() {
        Target<?>[] all;
        synchronized (targets) {
            all = targets.toArray(new Target<?>[0]);
            targets.clear();
        }
        for (Target<?> target : all) {
            clear(target);
        }
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(this, Drawable.class);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, Bitmap.class);
    }

    public RequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return asDrawable().load(uri);
    }

    public RequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    public RequestBuilder<Drawable> load(Drawable drawable) {
        return asDrawable().load(drawable);
    }

    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        return asDrawable().load(bitmap);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    /** load(String) under the name the shipped code calls. */
    public RequestBuilder<Drawable> m(String string) {
        return load(string);
    }

    public void clear(Target<?> target) {
        if (target != null && target.getRequest() != null) {
            target.getRequest().clear();
            target.setRequest(null);
        }
    }

    /** Clears the load into the view, as a new load into it would. */
    public void clear(View view) {
        if (view instanceof ImageView) {
            clear(new ImageViewTarget<>((ImageView) view));
        }
    }
}
