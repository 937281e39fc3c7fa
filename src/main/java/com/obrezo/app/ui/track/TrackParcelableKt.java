/*
 * Converts model2 Content and Track objects into their parcelable counterparts so they can be put
 * into a Parcel. toTrackParcelable builds the nested parts first. It calls toContentParcelable for
 * the content, copies both vote Bloom filters field by field and wraps the artist, then assembles
 * the TrackParcelable from these parts.
 */
package com.obrezo.app.ui.track;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.model2.AudioAsset;
import app.model2.BloomFilter;
import app.model2.Artist;
import app.model2.Content;
import app.model2.Track;

import java.util.ArrayList;
import java.util.List;

public final class TrackParcelableKt {
    public static final ContentParcelable toContentParcelable(Content content) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(content, "<this>");
        List<AudioAsset> list = content.audioAssets;
        if (list != null) {
            // collectionSizeOrDefault presizes the list to the asset count and falls back to 10
            // only for an iterable that is not a Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (AudioAsset audioAsset : list) {
                Intrinsics.checkNotNullParameter(audioAsset, "<this>");
                arrayList2.add(new AudioAssetParcelable(audioAsset.size, audioAsset.uri));
            }
            arrayList = arrayList2;
        } else {
            // A null asset list stays null rather than becoming empty, so the parcelable keeps
            // that distinction.
            arrayList = null;
        }
        return new ContentParcelable(arrayList, content.interactive, content.length, content.playheadOffset);
    }

    public static final TrackParcelable toTrackParcelable(Track track) {
        TrackVotesParcelable trackVotes;
        Intrinsics.checkNotNullParameter(track, "<this>");
        ContentParcelable contentParcelable = track.content != null ? toContentParcelable(track.content) : null;
        // Votes are optional, but when they are present both Bloom filters must be non-null or
        // checkNotNullParameter throws.
        if (track.trackVotes != null) {
            BloomFilter whoUpvoted = track.trackVotes.whoUpvoted;
            Intrinsics.checkNotNullParameter(whoUpvoted, "<this>");
            BloomFilterParcelable upvotedParcelable = new BloomFilterParcelable(whoUpvoted.size, whoUpvoted.hashes, whoUpvoted.seed, whoUpvoted.bits);
            BloomFilter whoDownvoted = track.trackVotes.whoDownvoted;
            Intrinsics.checkNotNullParameter(whoDownvoted, "<this>");
            BloomFilterParcelable downvotedParcelable = new BloomFilterParcelable(whoDownvoted.size, whoDownvoted.hashes, whoDownvoted.seed, whoDownvoted.bits);
            trackVotes = new TrackVotesParcelable(track.trackVotes.up, track.trackVotes.down, upvotedParcelable, downvotedParcelable);
        } else {
            trackVotes = null;
        }
        Artist artist = track.artist;
        // A missing artist maps to null, while images is passed on without any conversion.
        return new TrackParcelable(track.id, track.length, track.displayTitle, track.displayArtist, track.mix, track.contentAccessibility, contentParcelable, trackVotes, artist != null ? new ArtistParcelable(artist.id, artist.name, artist.shortBiography) : null, track.images);
    }
}
