// Stand-in for AndroidX core (androidx.core:core, an AAR only): the font request worker
// (FontRequestWorker), its result only.
package androidx.core.provider;

import android.graphics.Typeface;

public class FontRequestWorker {

    /** A font request's typeface, or the code it failed with (mResult, 0 when it did not fail). */
    public static final class TypefaceResult {
        public final Typeface mTypeface;
        public final int mResult;

        public TypefaceResult(Typeface typeface) {
            mTypeface = typeface;
            mResult = 0;
        }

        public TypefaceResult(int result) {
            mTypeface = null;
            mResult = result;
        }
    }
}
