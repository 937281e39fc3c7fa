// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.internal;

import android.content.Intent;
import java.util.HashMap;

/** Hands activity results to the callbacks registered for their request codes. */
public final class CallbackManagerImpl {
    /** Callbacks of every manager, by request code. */
    public static final HashMap staticCallbacks = new HashMap();

    /** The lock that the static callbacks are read and registered under. */
    public static final Companion Companion = new Companion();

    /** This manager's callbacks, by request code. */
    public final HashMap callbacks = new HashMap();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Object callback = callbacks.get(requestCode);
        if (callback instanceof Callback) {
            return ((Callback) callback).onActivityResult(resultCode, data);
        }
        Object staticCallback;
        synchronized (Companion) {
            staticCallback = staticCallbacks.get(requestCode);
        }
        return staticCallback instanceof Callback && ((Callback) staticCallback).onActivityResult(resultCode, data);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
