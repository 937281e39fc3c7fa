// Stand-in for AndroidX support media's MediaControllerCompat (android.support.v4.media.session, served
// only as an AAR from Google's repository): the extra callback (MediaControllerImplApi21.ExtraCallback)
// that carries a controller callback's session events over the session's extra binder.
package android.support.v4.media.session;

import androidx.mediarouter.app.q_2;
import java.lang.ref.WeakReference;

public class f_2 {
    // Weak, so a registered extra callback does not keep a finished dialog's callback alive.
    private final WeakReference<q_2> mCallback;

    public f_2(q_2 callback) {
        mCallback = new WeakReference<>(callback);
    }
}
