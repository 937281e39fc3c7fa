/*
 * Builds an Android Handler on a given Looper and callback, then wraps it in a HandlerWrapper.
 */
package app.clock;

import android.os.Handler;
import android.os.Looper;

public final class ClockHandlerFactory implements ClockFactory {
    public final HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
