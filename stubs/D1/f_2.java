// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl (an AAR only), under the name
// its caller uses: the builder below API 31, b the clip and c the source.
package D1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class f_2 implements e_2 {
    public ClipData b;
    public int c;
    private Uri linkUri;
    private Bundle extras;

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
        return new h_2(b, c, linkUri, extras);
    }
}
