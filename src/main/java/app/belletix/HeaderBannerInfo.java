/*
 * Value holding the texts, the channel, the image template and the playing flag for a show's
 * header banner. Every field may be null, and equals and hashCode treat nulls as ordinary values,
 * so banners built from the same partial data compare equal. hashCode folds the fields in
 * declaration order with the factor 31.
 */
package app.belletix;

import app.channels.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderBannerInfo {
    public final String title;
    public final String artist;
    public final String periodicality;
    public final String time;
    public final Channel channel;
    public final String imageTemplate;
    /**
     * Boxed so that it can be null; null counts as 0 in hashCode and never equals false in equals.
     */
    public final Boolean isPlaying;
    public HeaderBannerInfo(String title, String artist, String periodicality, String time,
                            Channel channel, String imageTemplate, Boolean isPlaying) {
        this.title = title;
        this.artist = artist;
        this.periodicality = periodicality;
        this.time = time;
        this.channel = channel;
        this.imageTemplate = imageTemplate;
        this.isPlaying = isPlaying;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HeaderBannerInfo)) {
            return false;
        }
        HeaderBannerInfo other = (HeaderBannerInfo) object;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, other.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodicality, other.periodicality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, other.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageTemplate, other.imageTemplate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPlaying, other.isPlaying)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // hash stays 0 unless isPlaying is non-null, which gives a null flag its contribution of
        // 0.
        int hash = 0;
        // The first two fields are combined in one step: title's hash times 31 plus artist's hash,
        // each 0 when null.
        int result = ((str == null ? 0 : str.hashCode()) * 31) + (this.artist == null ? 0 : this.artist.hashCode());
        String str2 = this.periodicality;
        int result2 = (result * 31) + (str2 == null ? 0 : str2.hashCode());
        String str3 = this.time;
        int result3 = (result2 * 31) + (str3 == null ? 0 : str3.hashCode());
        Channel channel = this.channel;
        int result4 = (result3 * 31) + (channel == null ? 0 : channel.hashCode());
        String str4 = this.imageTemplate;
        int result5 = (result4 * 31) + (str4 == null ? 0 : str4.hashCode());
        int result6 = result5 * 31;
        Boolean boolVal = this.isPlaying;
        if (boolVal != null) {
            hash = boolVal.hashCode();
        }
        // Worked example: an all-null banner gives 0, and one with only isPlaying set to true
        // gives 1231, which is Boolean.TRUE.hashCode().
        return result6 + hash;
    }

    @Override
    public String toString() {
        // A null field prints as "null".
        return "HeaderBannerInfo(title=" + this.title + ", artist=" + this.artist + ", periodicality=" + this.periodicality + ", time=" + this.time + ", channel=" + this.channel + ", imageTemplate=" + this.imageTemplate + ", isPlaying=" + this.isPlaying + ")";
    }
}
