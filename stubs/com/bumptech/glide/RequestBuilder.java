// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final RequestManager requestManager;
    private final Class<TranscodeType> transcodeClass;
    private final List<RequestListener<TranscodeType>> listeners = new ArrayList<>();
    private Object model;
    private TransitionOptions<?, ? super TranscodeType> transitionOptions;

    RequestBuilder(RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return load((Object) string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return load((Object) uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return load((Object) file);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return load((Object) drawable);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return load((Object) bitmap);
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        this.transitionOptions = transitionOptions;
        return this;
    }

    /** transition(...) under the name the shipped code calls. */
    public RequestBuilder<TranscodeType> H(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return transition(transitionOptions);
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        listeners.clear();
        return addListener(listener);
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    /** listener(...) under the name the shipped code calls. */
    public RequestBuilder<TranscodeType> D(RequestListener<TranscodeType> listener) {
        return listener(listener);
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        requestManager.clear(target);
        SingleRequest<TranscodeType> request = new SingleRequest<>(requestManager.context, model, transcodeClass,
                placeholderId, placeholderDrawable, errorId, errorDrawable, new ArrayList<>(transformations),
                new ArrayList<>(listeners), target);
        target.setRequest(request);
        requestManager.track(target);
        request.begin();
        return target;
    }

    /**
     * into(target, listener, options, callbackExecutor) under the name the shipped code calls: the
     * listener hears of the load before the target does. Results come on the main thread here.
     */
    public <Y extends Target<TranscodeType>> Y C(Y target, RequestListener<TranscodeType> targetListener,
            BaseRequestOptions<?> options, Executor callbackExecutor) {
        return into(target, targetListener, options, callbackExecutor);
    }

    /** The listener hears of the load before the target does. Results come on the main thread here. */
    public <Y extends Target<TranscodeType>> Y into(Y target, RequestListener<TranscodeType> targetListener,
            BaseRequestOptions<?> options, Executor callbackExecutor) {
        if (targetListener != null) {
            listeners.add(0, targetListener);
        }
        return into(target);
    }

    public Target<TranscodeType> into(ImageView view) {
        return into(new ImageViewTarget<TranscodeType>(view));
    }

    /** into(ImageView) under the name the shipped code calls. */
    public Target<TranscodeType> B(ImageView view) {
        return into(view);
    }
}
