/*
 * Immutable search row for a channel, with value equality over all five fields. Display text comes
 * from ContentAvailabilityFormatter.formatUrl applied to the requested width and the image URL.
 * hashCode and equals cover the same fields, so instances work as set members and map keys.
 */
package app.search;

import app.coroutines2.HashUtils;

import app.model2.ImageSet;

import app.format.ContentAvailabilityFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult implements ResultItem {
    public final String title;
    public final String imageUrl;
    public final String key;
    public final String description;
    public final boolean isLocked;

    public ChannelResult(String str, String str2, String str3, String str4, boolean z) {
        this.title = str;
        this.imageUrl = str2;
        this.key = str3;
        this.description = str4;
        this.isLocked = z;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String getDisplayText(int width) {
        List keyOrder = ImageSet.imageKeyOrder;
        return ContentAvailabilityFormatter.formatUrl(width, getImageUrl());
    }

    public int hashCode() {
        // title is dereferenced directly, so a null title throws here, while a null imageUrl just
        // adds 0; each field step multiplies the running hash by 31.
        int titleHash = this.title.hashCode() * 31;
        String image = this.imageUrl;
        // The lock flag adds 1231 when locked and 1237 otherwise, the same values Boolean.hashCode
        // uses.
        return HashUtils.addHash(HashUtils.addHash(
                (titleHash + (image == null ? 0 : image.hashCode())) * 31, 31, this.key), 31, this.description)
                + (this.isLocked ? 1231 : 1237);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelResult)) {
            return false;
        }
        ChannelResult other = (ChannelResult) obj;
        // Fields are compared null-safely with Intrinsics.areEqual, covering the same fields as
        // hashCode so that equal objects hash equally.
        return Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.imageUrl, other.imageUrl)
                && Intrinsics.areEqual(this.key, other.key)
                && Intrinsics.areEqual(this.description, other.description)
                && this.isLocked == other.isLocked;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChannelResult(title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isLocked=");
        return com.mbridge.msdk.d.c_2.n(sb, this.isLocked, ")");
    }
}
