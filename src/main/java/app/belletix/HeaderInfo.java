/*
 * Header state for a show page: whether the user follows the show, and its description HTML, which
 * may be null. toString and hashCode also account for an isInfoLoaded value that is fixed at true
 * and is held by no field.
 */
package app.belletix;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderInfo {
    public final boolean isFollowing;
    public final String showDescriptionHtml;

    public HeaderInfo(boolean isFollowing, String showDescriptionHtml) {
        this.isFollowing = isFollowing;
        this.showDescriptionHtml = showDescriptionHtml;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HeaderInfo)) {
            return false;
        }
        HeaderInfo other = (HeaderInfo) object;
        if (this.isFollowing != other.isFollowing) {
            return false;
        }
        // The description may be null, and two null descriptions count as equal.
        if (!Intrinsics.areEqual(this.showDescriptionHtml, other.showDescriptionHtml)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // isInfoLoaded is always true
        int result = (1231 * 31) + (this.isFollowing ? 1231 : 1237);
        String str = this.showDescriptionHtml;
        // Worked example: following with a null description gives (38161 + 1231) * 31 + 0 =
        // 1221152, where 38161 is 1231 * 31.
        return (result * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HeaderInfo(isInfoLoaded=true, isFollowing=");
        sb.append(this.isFollowing);
        sb.append(", showDescriptionHtml=");
        // A null description prints as "null".
        return (sb.toString() + this.showDescriptionHtml) + ")";
    }
}
