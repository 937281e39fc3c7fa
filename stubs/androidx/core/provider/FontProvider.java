// Stand-in for androidx.core.provider.FontProvider (AndroidX core, served only as an AAR): the
// query of a downloadable-fonts content provider, through a wrapper over its client.
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public final class FontProvider {
    private FontProvider() {
    }

    /** The provider's client as the font lookup uses it: one query by font request, then close. */
    public interface ContentQueryWrapper {
        Cursor query(Uri uri, String[] projection, String[] selectionArgs);

        void close();
    }
}
