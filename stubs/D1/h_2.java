// Stand-in for AndroidX core's ContentInfoCompat (an AAR only), under the name its caller uses: the
// content a view is asked to take, where it came from, and its link and extras.
package D1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class h_2 {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public h_2(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
