// Stand-in for android.support.v4.media.RatingCompat (AndroidX media ships it only as an AAR from
// Google's repository): a rating of a media item in one of the rating styles.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingCompat implements Parcelable {
    public static final int RATING_NONE = 0;
    public static final int RATING_HEART = 1;
    public static final int RATING_THUMB_UP_DOWN = 2;
    public static final int RATING_3_STARS = 3;
    public static final int RATING_4_STARS = 4;
    public static final int RATING_5_STARS = 5;
    public static final int RATING_PERCENTAGE = 6;
    private static final float RATING_NOT_RATED = -1.0f;

    private final int mRatingStyle;
    private final float mRatingValue;

    public RatingCompat(int ratingStyle, float rating) {
        mRatingStyle = ratingStyle;
        mRatingValue = rating;
    }

    public static RatingCompat newUnratedRating(int ratingStyle) {
        return new RatingCompat(ratingStyle, RATING_NOT_RATED);
    }

    public static RatingCompat newHeartRating(boolean hasHeart) {
        return new RatingCompat(RATING_HEART, hasHeart ? 1.0f : 0.0f);
    }

    public static RatingCompat newThumbRating(boolean thumbIsUp) {
        return new RatingCompat(RATING_THUMB_UP_DOWN, thumbIsUp ? 1.0f : 0.0f);
    }

    public static RatingCompat newPercentageRating(float percent) {
        return percent < 0.0f || percent > 100.0f ? null : new RatingCompat(RATING_PERCENTAGE, percent);
    }

    public boolean isRated() {
        return mRatingValue >= 0.0f;
    }

    public int getRatingStyle() {
        return mRatingStyle;
    }

    public boolean hasHeart() {
        return mRatingStyle == RATING_HEART && mRatingValue == 1.0f;
    }

    public boolean isThumbUp() {
        return mRatingStyle == RATING_THUMB_UP_DOWN && mRatingValue == 1.0f;
    }

    public float getStarRating() {
        return mRatingStyle >= RATING_3_STARS && mRatingStyle <= RATING_5_STARS && isRated() ? mRatingValue : -1.0f;
    }

    public float getPercentRating() {
        return mRatingStyle == RATING_PERCENTAGE && isRated() ? mRatingValue : -1.0f;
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
