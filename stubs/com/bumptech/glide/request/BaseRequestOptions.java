// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import java.util.ArrayList;
import java.util.List;

/** The options of a request; each setter returns the request itself, typed as T. */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected int placeholderId;
    protected Drawable placeholderDrawable;
    protected int errorId;
    protected Drawable errorDrawable;
    protected final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return self();
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorDrawable = null;
        return self();
    }

    public T error(Drawable drawable) {
        errorDrawable = drawable;
        errorId = 0;
        return self();
    }

    /** transform(transformation, isRequired) under the name the shipped code calls. */
    public T t(Transformation<Bitmap> transformation, boolean isRequired) {
        transformations.clear();
        transformations.add(transformation);
        return self();
    }

    /** transform(downsampleStrategy, transformation) under the name the shipped code calls. */
    public T u(DownsampleStrategy downsampleStrategy, Transformation<Bitmap> transformation) {
        return t(transformation, false);
    }

    /** placeholder(int) under the name the shipped code calls. */
    public T j(int resourceId) {
        return placeholder(resourceId);
    }

    /** placeholder(Drawable) under the name the shipped code calls. */
    public T k(Drawable drawable) {
        return placeholder(drawable);
    }

    /** error(int) under the name the shipped code calls. */
    public T f(int resourceId) {
        return error(resourceId);
    }
}
