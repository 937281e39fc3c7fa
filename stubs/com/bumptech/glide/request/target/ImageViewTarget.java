// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageViewTarget<Z> implements Target<Z> {
    // As Glide keeps the request on the view, a new load into a view clears the one before it.
    private static final Map<ImageView, Request> requests = new WeakHashMap<>();

    protected final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void setRequest(Request request) {
        synchronized (requests) {
            if (request == null) {
                requests.remove(view);
            } else {
                requests.put(view, request);
            }
        }
    }

    @Override
    public Request getRequest() {
        synchronized (requests) {
            return requests.get(view);
        }
    }
}
