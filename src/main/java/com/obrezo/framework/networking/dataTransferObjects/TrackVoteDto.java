/*
 * Holds one track vote read from JSON: a track id, optional channel and playlist ids, up and down
 * flags, a required track and an optional episode. toVoteType folds the two flags into one
 * VoteType, and equals, hashCode and toString all cover the same seven fields.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.EpisodeDto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.vote.VoteType;

@JsonClass(generateAdapter = true)
public final class TrackVoteDto {
    public final long trackId;
    public final Long channelId;
    public final Long playlistId;
    public final boolean up;
    public final boolean down;
    public final TrackDto track;
    public final EpisodeDto episode;

    /**
     * Only track_id, channel_id and playlist_id are renamed; the other keys match the parameter
     * names. A null track throws here, so hashCode can call track.hashCode() without a null check.
     */
    public TrackVoteDto(@Json(name = "track_id") long trackId, @Json(name = "channel_id") Long channelId, @Json(name = "playlist_id") Long playlistId, boolean up, boolean down, TrackDto track, EpisodeDto episode) {
        Intrinsics.checkNotNullParameter(track, "track");
        this.trackId = trackId;
        this.channelId = channelId;
        this.playlistId = playlistId;
        this.up = up;
        this.down = down;
        this.track = track;
        this.episode = episode;
    }

    /**
     * up is tested first, so both flags true give UP; down=true alone gives DOWN, and both false
     * give NONE.
     */
    public final VoteType toVoteType() {
        boolean up = this.up;
        if (up) {
            return VoteType.UP;
        }
        if (this.down) {
            return VoteType.DOWN;
        }
        return VoteType.NONE;
    }

    /**
     * Returns a new instance and leaves this one unchanged; a null track throws as it does in the
     * constructor.
     */
    public final TrackVoteDto copy(@Json(name = "track_id") long trackId, @Json(name = "channel_id") Long channelId, @Json(name = "playlist_id") Long playlistId, boolean up, boolean down, TrackDto track, EpisodeDto episode) {
        Intrinsics.checkNotNullParameter(track, "track");
        return new TrackVoteDto(trackId, channelId, playlistId, up, down, track, episode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackVoteDto)) {
            return false;
        }
        TrackVoteDto trackVoteDto = (TrackVoteDto) obj;
        return this.trackId == trackVoteDto.trackId && Intrinsics.areEqual(this.channelId, trackVoteDto.channelId) && Intrinsics.areEqual(this.playlistId, trackVoteDto.playlistId) && this.up == trackVoteDto.up && this.down == trackVoteDto.down && Intrinsics.areEqual(this.track, trackVoteDto.track) && Intrinsics.areEqual(this.episode, trackVoteDto.episode);
    }

    @Override
    public final int hashCode() {
        long trackId = this.trackId;
        // Folds the long the way Long.hashCode does: trackId 5 gives 5, and times 31 that is 155.
        // Each later field is added and the sum multiplied by 31 again. 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false.
        int result = ((int) (trackId ^ (trackId >>> 32))) * 31;
        Long channelId = this.channelId;
        result = (result + (channelId == null ? 0 : channelId.hashCode())) * 31;
        Long playlistId = this.playlistId;
        result = (result + (playlistId == null ? 0 : playlistId.hashCode())) * 31;
        result = (result + (this.up ? 1231 : 1237)) * 31;
        result = (result + (this.down ? 1231 : 1237)) * 31;
        result = (this.track.hashCode() + result) * 31;
        EpisodeDto episode = this.episode;
        return result + (episode == null ? 0 : episode.hashCode());
    }

    @Override
    public final String toString() {
        return "TrackVoteDto(trackId=" + this.trackId + ", channelId=" + this.channelId + ", playlistId=" + this.playlistId + ", up=" + this.up + ", down=" + this.down + ", track=" + this.track + ", episode=" + this.episode + ")";
    }
}
