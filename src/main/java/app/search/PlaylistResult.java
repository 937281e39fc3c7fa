/*
 * Immutable search row for a playlist with title, image URL, key, tags, track count, duration text
 * and lock flag. Display text goes through ContentAvailabilityFormatter.formatUrl with the
 * requested width and the image URL, and equality and hashing use all seven fields.
 */
package app.search;

import app.coroutines2.HashUtils;

import app.model2.ImageSet;

import app.format.ContentAvailabilityFormatter;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class PlaylistResult implements ResultItem {
    public final String title;
    public final String imageUrl;
    public final String key;
    public final List tags;
    public final int trackCount;
    public final String humanReadableDuration;
    public final boolean isLocked;

    public PlaylistResult(String str, String str2, String str3, List<String> list, int i, String str4, boolean z) {
        this.title = str;
        this.imageUrl = str2;
        this.key = str3;
        this.tags = list;
        this.trackCount = i;
        this.humanReadableDuration = str4;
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
        // Passes the requested width and the image URL to formatUrl; no playlist-specific text is
        // involved.
        return ContentAvailabilityFormatter.formatUrl(width, getImageUrl());
    }

    public int hashCode() {
        // title is hashed without a null check, so a null title throws; a null imageUrl adds 0.
        int titleHash = this.title.hashCode() * 31;
        String image = this.imageUrl;
        int hash = HashUtils.addHash((titleHash + (image == null ? 0 : image.hashCode())) * 31, 31, this.key);
        // The tag list is folded in through HashUtils.hashList, then trackCount is added as a
        // plain int before the next 31 multiplication; the lock flag adds 1231 or 1237 at the end.
        return HashUtils.addHash(
                (HashUtils.hashList(this.tags, hash, 31) + this.trackCount) * 31,
                31, this.humanReadableDuration) + (this.isLocked ? 1231 : 1237);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistResult)) {
            return false;
        }
        PlaylistResult other = (PlaylistResult) obj;
        // Fields are compared in declaration order, with Intrinsics.areEqual for references, so
        // two null tag lists are equal, and with == for trackCount and isLocked.
        return Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.imageUrl, other.imageUrl)
                && Intrinsics.areEqual(this.key, other.key)
                && Intrinsics.areEqual(this.tags, other.tags)
                && this.trackCount == other.trackCount
                && Intrinsics.areEqual(this.humanReadableDuration, other.humanReadableDuration)
                && this.isLocked == other.isLocked;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PlaylistResult(title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", trackCount=");
        sb.append(this.trackCount);
        sb.append(", humanReadableDuration=");
        sb.append(this.humanReadableDuration);
        sb.append(", isLocked=");
        return com.mbridge.msdk.d.c_2.n(sb, this.isLocked, ")");
    }
}
