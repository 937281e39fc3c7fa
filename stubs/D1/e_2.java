// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat (an AAR only), under the name its
// caller uses: setLinkUri (a), setExtras and build.
package D1;

import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    void a(Uri linkUri);

    void setExtras(Bundle extras);

    h_2 build();
}
