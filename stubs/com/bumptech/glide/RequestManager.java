// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.request.target.Target;
import java.io.File;

public class RequestManager {
    final Glide glide;
    final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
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
}
