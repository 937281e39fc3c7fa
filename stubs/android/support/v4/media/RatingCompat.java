// Stand-in for android.support.v4.media.RatingCompat (AndroidX media ships it only as an AAR from
// Google's repository): a rating of a media item in one of the rating styles.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingCompat implements Parcelable {

    private final int mRatingStyle;
    private final float mRatingValue;

    public RatingCompat(int ratingStyle, float rating) {
        mRatingStyle = ratingStyle;
        mRatingValue = rating;
    }

    @Override
    public int describeContents() {
        return mRatingStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRatingStyle);
        dest.writeFloat(mRatingValue);
    }

    @Override
    public String toString() {
        return "Rating:style=" + mRatingStyle + " rating=" + (mRatingValue < 0.0f ? "unrated" : String.valueOf(mRatingValue));
    }
}
