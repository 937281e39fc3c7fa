/*
 * Holds one show's catalog data (names, artists, descriptions, channels, next start and end times,
 * schedule text, slug, follow flag, upcoming event and image map) as a value object over ImageSet.
 * The constructor stores its sixteen arguments and then derives channelId from the first channel.
 * equals and hashCode cover all sixteen stored values in constructor order and leave the derived
 * channelId out, reading images through getImages.
 */
package app.schedule;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.channels.Channel;
import app.model2.ImageSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public final class Show extends ImageSet {
    public final UpcomingEvent upcomingEvent;
    /**
     * Nullable, so equality treats an unknown follow state as different from false.
     */
    public final Boolean following;
    public final DateTime nextStartAt;
    public final String descriptionHtml;
    public final Long parentShowId;
    public final String slug;
    public final List<Channel> channels;
    public final Long assetId;
    public final String description;
    public final String name;
    public final DateTime nextEndAt;
    public final long id;
    /**
     * Served through the getImages override, which equals, hashCode and toString call instead of
     * reading the field.
     */
    public final Map images;
    public final List artists;
    public final List humanReadableSchedule;
    public final String artistsTagline;
    // The channel a tune-in request plays the show on: its first one, as its episodes are played.
    public final Long channelId;

    @Override
    public final Map getImages() {
        return this.images;
    }

    /**
     * The lists are stored by reference, so later changes to the passed ArrayLists show up in this
     * show and in its hash.
     */
    public Show(long l, Long l2, String s, String s2, ArrayList arrayList, String s3, String s4, Long l3, ArrayList arrayList2, DateTime dateTime, DateTime dateTime2, List list, String s5, Boolean bl, UpcomingEvent u, Map map) {
        super();
        this.id = l;
        this.parentShowId = l2;
        this.name = s;
        this.artistsTagline = s2;
        this.artists = arrayList;
        this.description = s3;
        this.descriptionHtml = s4;
        this.assetId = l3;
        this.channels = arrayList2;
        this.nextStartAt = dateTime;
        this.nextEndAt = dateTime2;
        this.humanReadableSchedule = list;
        this.slug = s5;
        this.following = bl;
        this.upcomingEvent = u;
        this.images = map;
        // Runs after channels is assigned; called any earlier, it would see a null list and
        // channelId would always be null.
        Channel firstChannel = getFirstChannel();
        this.channelId = firstChannel != null ? Long.valueOf(firstChannel.id) : null;
    }

    /**
     * Null when channels is null or empty, otherwise the first channel; channelId and
     * UpcomingEvent's channel text both rely on this choice.
     */
    public final Channel getFirstChannel() {
        List channels = this.channels;
        return channels != null ? (Channel) CollectionsKt.firstOrNull(channels) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Show)) {
            return false;
        }
        // The primitive id is compared with !=, and the remaining nullable fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id != ((Show) other).id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentShowId, ((Show) other).parentShowId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((Show) other).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistsTagline, ((Show) other).artistsTagline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artists, ((Show) other).artists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ((Show) other).description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionHtml, ((Show) other).descriptionHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetId, ((Show) other).assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, ((Show) other).channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextStartAt, ((Show) other).nextStartAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextEndAt, ((Show) other).nextEndAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.humanReadableSchedule, ((Show) other).humanReadableSchedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, ((Show) other).slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.following, ((Show) other).following)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcomingEvent, ((Show) other).upcomingEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getImages(), ((Show) other).getImages())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long l = this.id;
        // The long id is folded into 32 bits by XOR-ing its halves; for example, 4294967297 gives
        // 0. Each later field adds its hash, or 0 when null, before another multiplication by 31.
        int hashCode2 = (int) (l ^ (l >>> 32)) * 31;
        Long l2 = this.parentShowId;
        // Holds the images hash and stays 0 when the map is null.
        int hashCode3 = 0;
        int hashCode4 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String s = this.name;
        int hashCode5 = (hashCode4 + (s == null ? 0 : s.hashCode())) * 31;
        String s2 = this.artistsTagline;
        int hashCode6 = (hashCode5 + (s2 == null ? 0 : s2.hashCode())) * 31;
        List artists = this.artists;
        int hashCode7 = (hashCode6 + (artists == null ? 0 : artists.hashCode())) * 31;
        String s3 = this.description;
        int hashCode8 = (hashCode7 + (s3 == null ? 0 : s3.hashCode())) * 31;
        String s4 = this.descriptionHtml;
        int hashCode9 = (hashCode8 + (s4 == null ? 0 : s4.hashCode())) * 31;
        Long l3 = this.assetId;
        int hashCode10 = (hashCode9 + (l3 == null ? 0 : l3.hashCode())) * 31;
        List channels = this.channels;
        int hashCode11 = (hashCode10 + (channels == null ? 0 : channels.hashCode())) * 31;
        DateTime nextStartAt = this.nextStartAt;
        int hashCode12 = (hashCode11 + (nextStartAt == null ? 0 : nextStartAt.hashCode())) * 31;
        DateTime nextEndAt = this.nextEndAt;
        int hashCode13 = (hashCode12 + (nextEndAt == null ? 0 : nextEndAt.hashCode())) * 31;
        List humanReadableSchedule = this.humanReadableSchedule;
        int hashCode14 = (hashCode13 + (humanReadableSchedule == null ? 0 : humanReadableSchedule.hashCode())) * 31;
        String s5 = this.slug;
        int hashCode15 = (hashCode14 + (s5 == null ? 0 : s5.hashCode())) * 31;
        Boolean following = this.following;
        int hashCode16 = (hashCode15 + (following == null ? 0 : following.hashCode())) * 31;
        UpcomingEvent upcomingEvent = this.upcomingEvent;
        int hashCode17 = (hashCode16 + (upcomingEvent == null ? 0 : upcomingEvent.hashCode())) * 31;
        Map images = this.getImages();
        if (images != null) {
            hashCode3 = images.hashCode();
        }
        return hashCode17 + hashCode3;
    }

    @Override
    public final String toString() {
        // Prints every stored field and the image map, but not channelId.
        return "Show(id=" + this.id + ", parentShowId=" + this.parentShowId + ", name=" + this.name + ", artistsTagline=" + this.artistsTagline + ", artists=" + this.artists + ", description=" + this.description + ", descriptionHtml=" + this.descriptionHtml + ", assetId=" + this.assetId + ", channels=" + this.channels + ", nextStartAt=" + this.nextStartAt + ", nextEndAt=" + this.nextEndAt + ", humanReadableSchedule=" + this.humanReadableSchedule + ", slug=" + this.slug + ", following=" + this.following + ", upcomingEvent=" + this.upcomingEvent + ", images=" + this.getImages() + ')';
    }
}
