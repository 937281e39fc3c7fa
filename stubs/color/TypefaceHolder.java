// Stand-in for a library's font callback (the one a font loader hands its loaded typeface to on the
// callback's own thread; served only as an AAR, its posting step merged into the caller), under the
// name its caller uses.
package color;

import android.graphics.Typeface;

public interface TypefaceHolder {
    void onTypefaceReady(Typeface typeface);
}
