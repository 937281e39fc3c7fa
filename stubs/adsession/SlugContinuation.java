// Stand-in for the Open Measurement SDK's ad session (shipped obfuscated inside each ad SDK), under
// the name its callers use: the ad view it measures, held weakly.
package adsession;

import android.view.View;

import java.lang.ref.WeakReference;

public final class SlugContinuation {
    public final WeakReference<View> viewReference;

    public SlugContinuation(View adView) {
        this.viewReference = new WeakReference<>(adView);
    }
}
