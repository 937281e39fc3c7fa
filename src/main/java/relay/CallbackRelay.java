package relay;

import android.os.Handler;
import android.os.Looper;

/** Hands a background task's outcome to its callbacks on the main thread. */
public final class CallbackRelay {
    public final Handler mainHandler;

    public CallbackRelay() {
        this(new Handler(Looper.getMainLooper()));
    }

    public CallbackRelay(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }
}
