// Stand-in for AndroidX core's InputContentInfoCompat.InputContentInfoCompatImpl (an AAR only),
// under the name its caller uses: requestPermission (e), the platform object (b), the description,
// the content URI (c) and the link URI (h).
package I1;

import android.content.ClipDescription;
import android.net.Uri;

public interface g_2 {
    void e();

    Object b();

    ClipDescription getDescription();

    Uri c();

    Uri h();
}
