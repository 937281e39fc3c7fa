/*
 * Immutable search row for a show with title, image URL, key, tag line, schedule and channel name,
 * all strings. Display text comes from ContentAvailabilityFormatter.formatUrl with the requested
 * width and image URL; equals and hashCode cover all six fields.
 */
package app.search;

import app.coroutines2.HashUtils;

import app.model2.ImageSet;

import app.format.ContentAvailabilityFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowResult implements ResultItem {
    public final String title;
    public final String imageUrl;
    public final String key;
    public final String tagLine;
    public final String schedule;
    public final String channelName;

    public ShowResult(String str, String str2, String str3, String str4, String str5, String str6) {
        this.title = str;
        this.imageUrl = str2;
        this.key = str3;
        this.tagLine = str4;
        this.schedule = str5;
        this.channelName = str6;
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
        // As in the other result types, the width and image URL go to formatUrl unchanged.
        return ContentAvailabilityFormatter.formatUrl(width, getImageUrl());
    }

    public int hashCode() {
        // title must be non-null because its hashCode is called directly; imageUrl, schedule and
        // channelName contribute 0 when null.
        int titleHash = this.title.hashCode() * 31;
        String image = this.imageUrl;
        // key and tagLine are folded in through HashUtils.addHash with multiplier 31.
        int hash = HashUtils.addHash(HashUtils.addHash(
                (titleHash + (image == null ? 0 : image.hashCode())) * 31, 31, this.key), 31, this.tagLine);
        String str2 = this.schedule;
        int scheduleHash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelName;
        // The last field is added without a trailing multiplication; e.g. with schedule and
        // channelName both null, the result is the addHash value times 31.
        return scheduleHash + (str3 != null ? str3.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowResult)) {
            return false;
        }
        ShowResult other = (ShowResult) obj;
        // Fields are checked one by one in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual makes two nulls equal.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagLine, other.tagLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedule, other.schedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, other.channelName)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowResult(title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", tagLine=");
        sb.append(this.tagLine);
        sb.append(", schedule=");
        sb.append(this.schedule);
        sb.append(", channelName=");
        return com.mbridge.msdk.d.c_2.m(sb, this.channelName, ")");
    }
}
