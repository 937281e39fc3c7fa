// Stand-in for AndroidX core (androidx.core:core, an AAR only): the callback-with-handler's task
// that tells the font request callback its request failed, on its handler's thread (an anonymous
// class of CallbackWithHandler), under the name its caller uses.
package A1;

import androidx.core.provider.FontsContractCompat;

public final class b_2 implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int reason;
    public final int kind;

    public b_2(FontsContractCompat.FontRequestCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
