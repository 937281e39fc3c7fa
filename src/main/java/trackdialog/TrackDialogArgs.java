/*
 * Navigation arguments for the track dialog, carrying one required TrackDialogDataParcelable.
 * fromBundle validates a Bundle and unpacks it, and equality, hashing and the text form depend
 * only on that value.
 */
package trackdialog;

import app.args.BundleArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.obrezo.app.ui.track.TrackDialogDataParcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class TrackDialogArgs implements NavArgs {

    /**
     * Holds the same reference as data; equals, hashCode and toString read this field.
     */
    public final TrackDialogDataParcelable trackDialogData;
    // The dialog reads the argument under this name.
    public final TrackDialogDataParcelable data;

    /**
     * Needs a non-null value: fromBundle enforces that, and hashCode dereferences it without a
     * check.
     */
    public TrackDialogArgs(TrackDialogDataParcelable trackDialogData) {
        this.trackDialogData = trackDialogData;
        this.data = trackDialogData;
    }

    public static final TrackDialogArgs fromBundle(Bundle bundle) {
        if(!BundleArgs.hasRequiredArgument(bundle, "bundle", TrackDialogArgs.class, "trackDialogData")) {
            throw new IllegalArgumentException("Required argument \"trackDialogData\" is missing and does not have an android:defaultValue");
        }
        // Only the declared type is checked here. The cast below still throws ClassCastException
        // if the bundle holds another type under the key.
        if(!Parcelable.class.isAssignableFrom(TrackDialogDataParcelable.class) && !Serializable.class.isAssignableFrom(TrackDialogDataParcelable.class)) {
            throw new UnsupportedOperationException(TrackDialogDataParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        TrackDialogDataParcelable trackDialogData = (TrackDialogDataParcelable)bundle.get("trackDialogData");
        // A key that is present with a null value is rejected separately from a missing key.
        if(trackDialogData == null) {
            throw new IllegalArgumentException("Argument \"trackDialogData\" is marked as non-null but was passed a null value.");
        }
        return new TrackDialogArgs(trackDialogData);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TrackDialogArgs)) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls and otherwise delegates to equals.
        return Intrinsics.areEqual(this.trackDialogData, ((TrackDialogArgs)other).trackDialogData);
    }

    @Override
    public final int hashCode() {
        return this.trackDialogData.hashCode();
    }

    @Override
    public final String toString() {
        return "TrackDialogArgs(trackDialogData=" + this.trackDialogData + ")";
    }
}
