// Stand-in for androidx.versionedparcelable.ParcelImpl (AndroidX ships it only from Google's repository).
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

// Carries a versioned parcelable by the name of its class; the app defines none, so a named one
// cannot be read back, as in the library when its parcelizer class is missing.
public class ParcelImpl implements Parcelable {
    private final String mClassName;

    // Public: the app's shared creator builds it.
    public ParcelImpl(Parcel in) {
        mClassName = in.readString();
        if (mClassName != null) {
            throw new RuntimeException("VersionedParcel encountered ClassNotFoundException",
                    new ClassNotFoundException(mClassName));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mClassName);
    }
}
