// Stand-in for androidx.work.ContentUriTrigger (AndroidX ships it only as an AAR from Google's
// repository): a content URI whose change lets constrained work run.
package androidx.work;

import android.net.Uri;

public final class ContentUriTrigger {
    public final Uri uri;
    public final boolean isTriggeredForDescendants;

    public ContentUriTrigger(Uri uri, boolean triggerForDescendants) {
        this.uri = uri;
        this.isTriggeredForDescendants = triggerForDescendants;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isTriggeredForDescendants() {
        return isTriggeredForDescendants;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentUriTrigger && uri.equals(((ContentUriTrigger) o).uri)
                && isTriggeredForDescendants == ((ContentUriTrigger) o).isTriggeredForDescendants;
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + (isTriggeredForDescendants ? 1 : 0);
    }
}
