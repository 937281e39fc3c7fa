// Stand-in for android.support.v4.media.MediaDescriptionCompat (AndroidX media ships it only as an
// AAR from Google's repository): a media item's title, subtitle, icon and ids, over the
// platform's MediaDescription.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaDescriptionCompat implements Parcelable {
    private final String mMediaId;
    private final CharSequence mTitle;
    private final CharSequence mSubtitle;
    private final CharSequence mDescription;
    private final Bitmap mIcon;
    private final Uri mIconUri;
    private final Bundle mExtras;
    private final Uri mMediaUri;
    private MediaDescription mDescriptionFwk;

    MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap icon, Uri iconUri, Bundle extras, Uri mediaUri) {
        mMediaId = mediaId;
        mTitle = title;
        mSubtitle = subtitle;
        mDescription = description;
        mIcon = icon;
        mIconUri = iconUri;
        mExtras = extras;
        mMediaUri = mediaUri;
    }

    public String getMediaId() {
        return mMediaId;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CharSequence getSubtitle() {
        return mSubtitle;
    }

    public CharSequence getDescription() {
        return mDescription;
    }

    public Bitmap getIconBitmap() {
        return mIcon;
    }

    public Uri getIconUri() {
        return mIconUri;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public Uri getMediaUri() {
        return mMediaUri;
    }

    public MediaDescription getMediaDescription() {
        if (mDescriptionFwk == null) {
            mDescriptionFwk = new MediaDescription.Builder().setMediaId(mMediaId).setTitle(mTitle).setSubtitle(mSubtitle)
                    .setDescription(mDescription).setIconBitmap(mIcon).setIconUri(mIconUri).setExtras(mExtras)
                    .setMediaUri(mMediaUri).build();
        }
        return mDescriptionFwk;
    }

    public static MediaDescriptionCompat fromMediaDescription(Object descriptionObj) {
        if (descriptionObj == null) {
            return null;
        }
        MediaDescription description = (MediaDescription) descriptionObj;
        // The extras are taken as they are, whereas the library pulls a media URI stored in them
        // under its own key and removes its internal keys before building the copy.
        MediaDescriptionCompat compat = new MediaDescriptionCompat(description.getMediaId(), description.getTitle(),
                description.getSubtitle(), description.getDescription(), description.getIconBitmap(),
                description.getIconUri(), description.getExtras(), description.getMediaUri());
        compat.mDescriptionFwk = description;
        return compat;
    }

    /** The name the callers use for fromMediaDescription. */
    public static MediaDescriptionCompat b(Object descriptionObj) {
        return fromMediaDescription(descriptionObj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        getMediaDescription().writeToParcel(dest, flags);
    }

    @Override
    public String toString() {
        return mTitle + ", " + mSubtitle + ", " + mDescription;
    }

    public static final Creator<MediaDescriptionCompat> CREATOR = new Creator<MediaDescriptionCompat>() {
        @Override
        public MediaDescriptionCompat createFromParcel(Parcel in) {
            return fromMediaDescription(MediaDescription.CREATOR.createFromParcel(in));
        }

        @Override
        public MediaDescriptionCompat[] newArray(int size) {
            return new MediaDescriptionCompat[size];
        }
    };

    public static final class Builder {
        private String mMediaId;
        private CharSequence mTitle;
        private CharSequence mSubtitle;
        private CharSequence mDescription;
        private Bitmap mIcon;
        private Uri mIconUri;
        private Bundle mExtras;
        private Uri mMediaUri;

        public Builder setMediaId(String mediaId) {
            mMediaId = mediaId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            mSubtitle = subtitle;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            mDescription = description;
            return this;
        }

        public Builder setIconBitmap(Bitmap icon) {
            mIcon = icon;
            return this;
        }

        public Builder setIconUri(Uri iconUri) {
            mIconUri = iconUri;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            mExtras = extras;
            return this;
        }

        public Builder setMediaUri(Uri mediaUri) {
            mMediaUri = mediaUri;
            return this;
        }

        public MediaDescriptionCompat build() {
            return new MediaDescriptionCompat(mMediaId, mTitle, mSubtitle, mDescription, mIcon, mIconUri, mExtras, mMediaUri);
        }
    }
}
