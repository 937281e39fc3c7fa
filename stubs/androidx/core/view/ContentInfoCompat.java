// Stand-in for androidx.core.view.ContentInfoCompat (AndroidX core, served only as an AAR): the
// content that a view receives, over the platform's ContentInfo.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    private ContentInfoCompat() {
    }

    /** What the content info reads from the platform's object it wraps. */
    public interface Compat {
        ContentInfo getWrapped();

        ClipData getClip();

        int getSource();

        int getFlags();
    }
}
