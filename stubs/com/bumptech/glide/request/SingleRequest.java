// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.request;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One load of a model into a target. */
public final class SingleRequest<R> implements Request {
    /**
     * Decodes each load on an unbounded pool of daemon threads and posts the result to the main
     * thread, where deliver drops it unless the request is still running; Glide's own source
     * executor is bounded instead.
     */
    private static final ExecutorService decodeExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private enum Status { PENDING, RUNNING, COMPLETE, FAILED, CLEARED }

    private final Context context;
    private final Object model;
    private final Class<R> transcodeClass;
    private final int placeholderId;
    private final Drawable placeholderDrawable;
    private final int errorId;
    private final Drawable errorDrawable;
    private final List<Transformation<Bitmap>> transformations;
    private final List<RequestListener<R>> listeners;
    private final Target<R> target;
    private volatile Status status = Status.PENDING;

    public SingleRequest(Context context, Object model, Class<R> transcodeClass, int placeholderId,
            Drawable placeholderDrawable, int errorId, Drawable errorDrawable,
            List<Transformation<Bitmap>> transformations, List<RequestListener<R>> listeners, Target<R> target) {
        this.context = context;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.placeholderId = placeholderId;
        this.placeholderDrawable = placeholderDrawable;
        this.errorId = errorId;
        this.errorDrawable = errorDrawable;
        this.transformations = transformations;
        this.listeners = listeners;
        this.target = target;
    }

    public void begin() {
        status = Status.RUNNING;
        target.onLoadStarted(placeholder());
        decodeExecutor.execute(() -> {
            Object result;
            try {
                result = decode();
            } catch (GlideException e) {
                result = e;
            } catch (Exception e) {
                result = new GlideException("Failed to load resource", e);
            }
            final Object outcome = result;
            mainHandler.post(() -> deliver(outcome));
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object outcome) {
        if (status != Status.RUNNING) {
            return;
        }
        if (outcome instanceof GlideException) {
            status = Status.FAILED;
            boolean handled = false;
            for (RequestListener<R> listener : listeners) {
                handled |= listener.onLoadFailed((GlideException) outcome, model, target, true);
            }
            if (!handled) {
                Drawable error = drawable(errorId, errorDrawable);
                target.onLoadFailed(error != null ? error : placeholder());
            }
            return;
        }
        status = Status.COMPLETE;
        R resource = (R) outcome;
        boolean handled = false;
        for (RequestListener<R> listener : listeners) {
            // Every success is reported as LOCAL, and nothing is cached, where Glide reports the
            // source it really used, such as its memory cache.
            handled |= listener.onResourceReady(resource, model, target, DataSource.LOCAL, true);
        }
        if (!handled) {
            // The target gets a null transition, where Glide hands it one from the request's
            // transition factory.
            target.onResourceReady(resource, null);
        }
    }

    private Object decode() throws Exception {
        if (model == null) {
            throw new GlideException("Received null model");
        }
        if (model instanceof Drawable) {
            return transcode((Drawable) model);
        }
        if (model instanceof Bitmap) {
            return transcode((Bitmap) model);
        }
        if (model instanceof Integer) {
            Drawable drawable = context.getDrawable((Integer) model);
            if (drawable == null) {
                throw new GlideException("No drawable for resource " + model);
            }
            return transcode(drawable);
        }
        if (model instanceof File) {
            return transcode(decodeFile((File) model));
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
        String scheme = uri.getScheme();
        // http and https models fail here, where Glide would fetch them from the network.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            throw new GlideException("Failed to load " + model + ": nothing is fetched from the network here");
        }
        if (scheme == null) {
            return transcode(decodeFile(new File(model.toString())));
        }
        if (!ContentResolver.SCHEME_FILE.equals(scheme) && !ContentResolver.SCHEME_CONTENT.equals(scheme)
                && !ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            throw new GlideException("No loader for model " + model);
        }
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = stream != null ? BitmapFactory.decodeStream(stream) : null;
            if (bitmap == null) {
                throw new GlideException("Failed to decode " + model);
            }
            return transcode(bitmap);
        }
    }

    private static Bitmap decodeFile(File file) throws GlideException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new GlideException("Failed to decode " + file);
        }
        return bitmap;
    }

    private Object transcode(Bitmap bitmap) {
        for (Transformation<Bitmap> transformation : transformations) {
            // Transformations get SIZE_ORIGINAL for width and height, with no downsampling, where
            // Glide passes the size it measured from the target.
            bitmap = transformation.transform(context, bitmap, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        return transcodeClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
    }

    private Object transcode(Drawable drawable) {
        if (transcodeClass != Bitmap.class && transformations.isEmpty()) {
            return drawable;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return transcode(((BitmapDrawable) drawable).getBitmap());
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return transcode(bitmap);
    }

    private Drawable placeholder() {
        return drawable(placeholderId, placeholderDrawable);
    }

    private Drawable drawable(int id, Drawable drawable) {
        if (drawable != null || id == 0) {
            return drawable;
        }
        try {
            return context.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public void clear() {
        if (status == Status.CLEARED) {
            return;
        }
        status = Status.CLEARED;
        target.onLoadCleared(placeholder());
    }
}
