// Stand-in for AndroidX core (androidx.core:core, an AAR only), under the name its caller uses: the
// shrinker merged two classes here, InputContentInfoCompat (b holds its implementation) and
// ContentInfoCompat's builder over the platform's ContentInfo.Builder from API 31.
package A1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import D1.h_2;

public final class e_2 implements D1.e_2 {
    public final Object b;
    private ClipData clip;
    private int source;
    private Uri linkUri;
    private Bundle extras;

    public e_2(I1.g_2 impl) {
        this.b = impl;
    }

    public e_2(ClipData clip, int source) {
        this.b = null;
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void a(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public h_2 build() {
        return new h_2(clip, source, linkUri, extras);
    }
}
