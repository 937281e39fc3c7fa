// Stand-in for androidx.work.ContentUriTrigger (AndroidX ships it only as an AAR from Google's
// repository): a content URI whose change lets constrained work run.
package androidx.work;

import android.net.Uri;

public final class ContentUriTrigger {
    private final Uri mUri;
    private final boolean mTriggerForDescendants;

    public ContentUriTrigger(Uri uri, boolean triggerForDescendants) {
        mUri = uri;
        mTriggerForDescendants = triggerForDescendants;
    }

    public Uri getUri() {
        return mUri;
    }

    public boolean isTriggeredForDescendants() {
        return mTriggerForDescendants;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentUriTrigger && mUri.equals(((ContentUriTrigger) o).mUri)
                && mTriggerForDescendants == ((ContentUriTrigger) o).mTriggerForDescendants;
    }

    @Override
    public int hashCode() {
        return mUri.hashCode() * 31 + (mTriggerForDescendants ? 1 : 0);
    }
}
