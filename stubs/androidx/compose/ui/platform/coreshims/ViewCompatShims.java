// Stands in for Jetpack Compose UI's own copy of AndroidX core's view shims (coreshims): content
// capture calls on the platform's View by API level. The library's lowered callers in the app
// call the per-level helpers directly, so they are public here.
package androidx.compose.ui.platform.coreshims;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewCompatShims {

    private ViewCompatShims() {
    }

    public static final class Api29Impl {
        private Api29Impl() {
        }

        public static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    public static final class Api30Impl {
        private Api30Impl() {
        }

        public static void setImportantForContentCapture(View view, int mode) {
            view.setImportantForContentCapture(mode);
        }
    }
}
