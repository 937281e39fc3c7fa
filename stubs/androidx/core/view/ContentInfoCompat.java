// Stand-in for androidx.core.view.ContentInfoCompat (AndroidX core, served only as an AAR): the
// content that a view receives, over the platform's ContentInfo, and the builder that makes it.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    private final Compat compat;

    public ContentInfoCompat(Compat compat) {
        this.compat = compat;
    }

    public ClipData getClip() {
        return compat.getClip();
    }

    public int getSource() {
        return compat.getSource();
    }

    public int getFlags() {
        return compat.getFlags();
    }

    /** What the content info reads from the platform's object it wraps. */
    public interface Compat {
        ContentInfo getWrapped();

        ClipData getClip();

        int getSource();

        int getFlags();
    }

    /** What the builder sets on the platform's builder it wraps; build makes the content info. */
    public interface BuilderCompat {
        ContentInfoCompat build();

        void setLinkUri(Uri uri);

        void setFlags(int flags);

        void setExtras(Bundle extras);
    }
}
