// Stand-in for androidx.core.os.HandlerCompat (AndroidX ships it only from Google's repository).
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {}

    // Messages posted to an async handler are not held back by the looper's sync barriers.
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsync(Looper looper, Handler.Callback callback) {
        return Handler.createAsync(looper, callback);
    }
}
