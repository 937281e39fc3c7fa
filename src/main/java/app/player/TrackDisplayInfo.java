/*
 * Immutable value holder for the texts, image addresses, airing flag and duration shown for a
 * track, with value equality, hashing and a readable dump over all eight fields.
 */
package app.player;

import app.coroutines2.HashUtils;

public final class TrackDisplayInfo {
    public final String displayTitle;
    public final String displayArtist;
    public final String imageUrlString;
    public final String smallImageUrlString;
    public final String defaultImageUrlString;
    public final boolean isAiring;
    public final String formattedDuration;
    public final int totalMilliseconds;

    public TrackDisplayInfo(String displayTitle, String displayArtist,String imageUrlString,String smallImageUrlString, String defaultImageUrlString, boolean isAiring, String formattedDuration, int totalMilliseconds) {
        this.displayTitle = displayTitle;
        this.displayArtist = displayArtist;
        this.imageUrlString = imageUrlString;
        this.smallImageUrlString = smallImageUrlString;
        this.defaultImageUrlString = defaultImageUrlString;
        this.isAiring = isAiring;
        this.formattedDuration = formattedDuration;
        this.totalMilliseconds = totalMilliseconds;
    }

    /**
     * The same reference is equal at once; otherwise fields are compared in declaration order and
     * the first difference returns false. Intrinsics.areEqual treats two null strings as equal, so
     * the nullable fields need no separate null check.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TrackDisplayInfo)) {
                return false;
            }
            TrackDisplayInfo secondObj = (TrackDisplayInfo) obj;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayTitle, secondObj.displayTitle)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayArtist, secondObj.displayArtist)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrlString, secondObj.imageUrlString)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.smallImageUrlString, secondObj.smallImageUrlString)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultImageUrlString, secondObj.defaultImageUrlString)) {
                return false;
            } else if (this.isAiring != secondObj.isAiring) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formattedDuration, secondObj.formattedDuration)) {
                return false;
            } else if (this.totalMilliseconds == secondObj.totalMilliseconds) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in the order equals compares them, with 31 as the multiplier and 0 for a
     * null string, so two instances that equals accepts feed identical inputs.
     */
    public int hashCode() {
        String str = this.displayTitle;
        int result = str == null ? 0 : str.hashCode();
        String str2 = this.displayArtist;
        result = ((result * 31) + (str2 == null ? 0 : str2.hashCode())) * 31;
        str2 = this.imageUrlString;
        result = result + (str2 == null ? 0 : str2.hashCode());

        str2 = this.smallImageUrlString;
        result = ((result * 31) + (str2 == null ? 0 : str2.hashCode())) * 31;
        str2 = this.defaultImageUrlString;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        // 1231 and 1237 are the values of Boolean.hashCode for true and false. Example: with every
        // string null and isAiring true, result is 0 up to here and 1231 after this line, so
        // combineHash receives 38161.
        result = result + (this.isAiring ? 1231 : 1237);
        // formattedDuration goes through HashUtils.combineHash, and totalMilliseconds is added
        // last without a multiplier; int overflow along the way simply wraps.
        return HashUtils.combineHash(result * 31, 31, this.formattedDuration) + this.totalMilliseconds;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackDisplayInfo(displayTitle=");
        sb.append(this.displayTitle);
        sb.append(", displayArtist=");
        sb.append(this.displayArtist);
        sb.append(", imageUrlString=");
        sb.append(this.imageUrlString);
        sb.append(", smallImageUrlString=");
        sb.append(this.smallImageUrlString);
        sb.append(", defaultImageUrlString=");
        sb.append(this.defaultImageUrlString);
        sb.append(", isAiring=");
        sb.append(this.isAiring);
        sb.append(", formattedDuration=");
        sb.append(this.formattedDuration);
        sb.append(", totalMilliseconds=");
        // The milliseconds and the closing parenthesis are handed to HashUtils.finishToString
        // together with the builder.
        return HashUtils.finishToString(this.totalMilliseconds, ")", sb);
    }
}
