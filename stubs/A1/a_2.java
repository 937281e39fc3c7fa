// Stand-in for AndroidX core (androidx.core:core, an AAR only): the callback-with-handler's task
// that hands a retrieved typeface to the font request callback on its handler's thread (an
// anonymous class of CallbackWithHandler), under the name its caller uses.
package A1;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class a_2 implements Runnable {
    public final int kind;
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;

    public a_2(int kind, FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
