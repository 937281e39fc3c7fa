// Stand-in for androidx.media.MediaBrowserServiceCompat (AndroidX media ships it only as an AAR
// from Google's repository): a service that offers a tree of media items to browsers. A browser
// here asks for its root and children through getRoot and loadChildren.
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaBrowserServiceCompat extends Service {
    public static final String SERVICE_INTERFACE = "android.media.browse.MediaBrowserService";

    private MediaSessionCompat.Token mSession;
    private final Binder mBinder = new Binder();
    private final List<String> mChangedParents = new ArrayList<>();

    // The browser services that run in this process, which the media button receiver hands its
    // key events to, as the library does once it has connected to one.
    private static final List<MediaBrowserServiceCompat> RUNNING = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // This stub only records the running service here. AndroidX also creates and starts its
        // platform browser service in onCreate, which nothing in this stub does.
        RUNNING.add(this);
    }

    @Override
    public void onDestroy() {
        RUNNING.remove(this);
        super.onDestroy();
    }

    /** The running service of the given class, or null when it does not run. */
    public static MediaBrowserServiceCompat running(String className) {
        for (MediaBrowserServiceCompat service : RUNNING) {
            if (service.getClass().getName().equals(className)) {
                return service;
            }
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A browser that binds with the service action gets a bare Binder that answers no browser
        // calls, where AndroidX returns the binder of its platform browser service. Other actions
        // get null in both.
        return SERVICE_INTERFACE.equals(intent.getAction()) ? mBinder : null;
    }

    public abstract BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

    public abstract void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result);

    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result, Bundle options) {
        onLoadChildren(parentId, result);
    }

    public void onSearch(String query, Bundle extras, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(null);
    }

    public void setSessionToken(MediaSessionCompat.Token token) {
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null");
        }
        if (mSession != null) {
            throw new IllegalStateException("The session token has already been set");
        }
        // The token is only stored here. AndroidX also passes it to the platform browser service,
        // so that connecting browsers receive the session.
        mSession = token;
    }

    public MediaSessionCompat.Token getSessionToken() {
        return mSession;
    }

    /** Marks a parent's children as changed; a browser that asks again gets them afresh. */
    public void notifyChildrenChanged(String parentId) {
        if (parentId == null) {
            throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
        }
        synchronized (mChangedParents) {
            // The parent id is only added to a list, and no subscribed browser is told. AndroidX
            // sends the change to each browser subscribed to that parent.
            mChangedParents.add(parentId);
        }
    }

    public void notifyChildrenChanged(String parentId, Bundle options) {
        notifyChildrenChanged(parentId);
    }

    public static class Result<T> {
        private final Object mDebug;
        private boolean mDetachCalled;
        private boolean mSendResultCalled;
        private T mResult;
        private final java.util.function.Consumer<T> mOnResult;

        public Result(Object debug) {
            this(debug, null);
        }

        public Result(Object debug, java.util.function.Consumer<T> onResult) {
            mDebug = debug;
            mOnResult = onResult;
        }

        public void sendResult(T result) {
            if (mSendResultCalled) {
                throw new IllegalStateException("sendResult() called when either sendResult() or sendError()"
                        + " had already been called for: " + mDebug);
            }
            mSendResultCalled = true;
            mResult = result;
            if (mOnResult != null) {
                mOnResult.accept(result);
            }
        }

        public void detach() {
            if (mDetachCalled) {
                throw new IllegalStateException("detach() called when detach() had already been called for: " + mDebug);
            }
            if (mSendResultCalled) {
                throw new IllegalStateException("detach() called when sendResult() had already been called for: " + mDebug);
            }
            mDetachCalled = true;
        }

        public boolean isDone() {
            return mDetachCalled || mSendResultCalled;
        }

        public T getResult() {
            return mResult;
        }
    }

    public static final class BrowserRoot {

        private final String mRootId;
        private final Bundle mExtras;

        public BrowserRoot(String rootId, Bundle extras) {
            if (rootId == null) {
                throw new IllegalArgumentException("The root id in BrowserRoot cannot be null. Use null for BrowserRoot instead");
            }
            mRootId = rootId;
            mExtras = extras;
        }

        public String getRootId() {
            return mRootId;
        }

        public Bundle getExtras() {
            return mExtras;
        }
    }

    /**
     * The platform browser service that the API 21 implementation creates over the compat service
     * (the implementation is the first argument) and that browsers bind to; it answers from the
     * compat service's root and children.
     */
    public static class MediaBrowserServiceApi21 extends android.service.media.MediaBrowserService {
        private final MediaBrowserServiceCompat mService;

        public MediaBrowserServiceApi21(Object impl, MediaBrowserServiceCompat service) {
            mService = service;
            attachBaseContext(service);
        }

        @Override
        public android.service.media.MediaBrowserService.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
            MediaBrowserServiceCompat.BrowserRoot root = mService.onGetRoot(clientPackageName, clientUid, rootHints);
            return root == null ? null : new android.service.media.MediaBrowserService.BrowserRoot(root.getRootId(), root.getExtras());
        }

        @Override
        public void onLoadChildren(String parentId, android.service.media.MediaBrowserService.Result<List<android.media.browse.MediaBrowser.MediaItem>> result) {
            result.detach();
            mService.onLoadChildren(parentId, new MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>(parentId, items -> {
                List<android.media.browse.MediaBrowser.MediaItem> converted = null;
                if (items != null) {
                    converted = new ArrayList<>();
                    for (MediaBrowserCompat.MediaItem item : items) {
                        converted.add(new android.media.browse.MediaBrowser.MediaItem(item.getDescription().getMediaDescription(), item.getFlags()));
                    }
                }
                result.sendResult(converted);
            }));
        }
    }
}
