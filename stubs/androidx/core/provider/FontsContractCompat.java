// Stand-in for AndroidX core (androidx.core:core, an AAR only): the downloadable fonts contract
// (FontsContractCompat), its request callback only.
package androidx.core.provider;

import android.graphics.Typeface;

public class FontsContractCompat {

    /** Told whether a font request gave its typeface. */
    public static class FontRequestCallback {
        public void onTypefaceRetrieved(Typeface typeface) {
        }

        public void onTypefaceRequestFailed(int reason) {
        }
    }
}
