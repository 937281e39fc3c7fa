// Stands in for Jetpack Compose UI's ContentCaptureSessionCompat (coreshims): a platform content
// capture session with the view whose content it captures.
package androidx.compose.ui.platform.coreshims;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessionCompat {
    private final Object wrappedObj;
    private final View view;

    public ContentCaptureSessionCompat(ContentCaptureSession contentCaptureSession, View host) {
        this.wrappedObj = contentCaptureSession;
        this.view = host;
    }
}
