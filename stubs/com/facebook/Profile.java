// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** The signed-in user's public profile; with no one signed in there is no current one. */
public final class Profile implements Parcelable {
    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;
    private final Uri linkUri;
    private final Uri pictureUri;

    public Profile(Parcel parcel) {
        this.id = parcel.readString();
        this.firstName = parcel.readString();
        this.middleName = parcel.readString();
        this.lastName = parcel.readString();
        this.name = parcel.readString();
        String link = parcel.readString();
        this.linkUri = link == null ? null : Uri.parse(link);
        String picture = parcel.readString();
        this.pictureUri = picture == null ? null : Uri.parse(picture);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(name);
        dest.writeString(linkUri == null ? null : linkUri.toString());
        dest.writeString(pictureUri == null ? null : pictureUri.toString());
    }
}
