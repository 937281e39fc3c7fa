// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat (AndroidX core, served only as
// an AAR): the content an input method commits, over the platform's InputContentInfo from API 25
// and held as its three parts before.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    private InputContentInfoCompat() {
    }

    public static final class InputContentInfoCompatBaseImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }
    }

    public static final class InputContentInfoCompatApi25Impl {
        public final InputContentInfo object;

        public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.object = new InputContentInfo(contentUri, description, linkUri);
        }
    }
}
