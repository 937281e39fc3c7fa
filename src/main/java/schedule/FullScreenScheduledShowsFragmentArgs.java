/*
 * Carries a title and a scheduled-shows filter between screens as navigation arguments. toBundle
 * writes both under the keys "title" and "channelFilterParcelable", and fromBundle reads them back
 * under the same keys, so the two methods must keep those keys in step. equals, hashCode and
 * toString all go by both fields.
 */
package schedule;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.obrezo.app.ui.showBrowsing.scheduled.ScheduledShowsFilterParcelable;

import java.util.Objects;

/** Navigation arguments for the scheduled shows of one filter: the screen's title and the filter. */
public final class FullScreenScheduledShowsFragmentArgs implements NavArgs {
    /**
     * The constructor does not check either field for null; fromBundle does, and equals relies on
     * it.
     */
    public final String title;
    public final ScheduledShowsFilterParcelable channelFilterParcelable;

    public FullScreenScheduledShowsFragmentArgs(String title, ScheduledShowsFilterParcelable channelFilterParcelable) {
        this.title = title;
        this.channelFilterParcelable = channelFilterParcelable;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The filter is stored as a Parcelable, so it goes through parceling when the bundle
        // crosses a process boundary.
        bundle.putParcelable("channelFilterParcelable", channelFilterParcelable);
        return bundle;
    }

    /** Both arguments are required and non-null; the filter is read with the app's class loader. */
    public static FullScreenScheduledShowsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that getParcelable can rebuild the app's filter class
        // from a parceled bundle.
        bundle.setClassLoader(FullScreenScheduledShowsFragmentArgs.class.getClassLoader());
        // Missing and null are told apart: a bundle with no "title" key fails here, while one that
        // maps "title" to null passes this check and fails the null check below.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("channelFilterParcelable")) {
            throw new IllegalArgumentException("Required argument \"channelFilterParcelable\" is missing and does not have an android:defaultValue");
        }
        // The stored object is cast back to the filter type; the two checks below mirror those for
        // the title.
        ScheduledShowsFilterParcelable filter = (ScheduledShowsFilterParcelable) bundle.getParcelable("channelFilterParcelable");
        if (filter == null) {
            throw new IllegalArgumentException("Argument \"channelFilterParcelable\" is marked as non-null but was passed a null value.");
        }
        // Both values are now known to be non-null, which the fields' users rely on.
        return new FullScreenScheduledShowsFragmentArgs(title, filter);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj is not an instance, so it compares unequal here without reaching the field
        // checks.
        if (!(obj instanceof FullScreenScheduledShowsFragmentArgs)) {
            return false;
        }
        FullScreenScheduledShowsFragmentArgs other = (FullScreenScheduledShowsFragmentArgs) obj;
        // Equality also depends on the filter's own equals, so two args are equal only if their
        // filters are.
        return title.equals(other.title) && channelFilterParcelable.equals(other.channelFilterParcelable);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal args always hash alike.
        return Objects.hash(title, channelFilterParcelable);
    }

    @Override
    public String toString() {
        return "FullScreenScheduledShowsFragmentArgs(title=" + title + ", channelFilterParcelable=" + channelFilterParcelable + ")";
    }
}
