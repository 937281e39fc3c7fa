// Stand-in for androidx.navigation.NavBackStackEntryState (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NavBackStackEntryState implements Parcelable {
    private final String id;
    private final int destinationId;
    private final Bundle args;
    private final Bundle savedState;

    public NavBackStackEntryState(NavBackStackEntry entry) {
        this.id = entry.getId();
        this.destinationId = entry.getDestination().getId();
        this.args = entry.getArguments();
        // Left empty, unlike the library, which has the entry save its state into this bundle, so
        // a restored entry here gets none of it back.
        this.savedState = new Bundle();
    }

    public NavBackStackEntryState(Parcel inParcel) {
        this.id = inParcel.readString();
        this.destinationId = inParcel.readInt();
        this.args = inParcel.readBundle(NavBackStackEntryState.class.getClassLoader());
        this.savedState = inParcel.readBundle(NavBackStackEntryState.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public Bundle getArgs() {
        return args;
    }

    public Bundle getSavedState() {
        return savedState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeInt(destinationId);
        parcel.writeBundle(args);
        parcel.writeBundle(savedState);
    }

    public static final Creator<NavBackStackEntryState> CREATOR = new Creator<NavBackStackEntryState>() {
        @Override
        public NavBackStackEntryState createFromParcel(Parcel in) {
            return new NavBackStackEntryState(in);
        }

        @Override
        public NavBackStackEntryState[] newArray(int size) {
            return new NavBackStackEntryState[size];
        }
    };
}
