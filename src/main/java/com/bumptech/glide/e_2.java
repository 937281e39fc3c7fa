package com.bumptech.glide;

import app.model2.Artist;
import app.model2.AudioAsset;
import app.model2.BloomFilter;
import app.model2.Content;
import app.model2.Track2;
import app.model2.TrackVotes;
import app.player.monitor.PlayerContextType;
import com.facebook.appevents.UpcomingEventMappingKt;
import com.obrezo.framework.shared.dto.AudioAssetDto;
import com.obrezo.framework.shared.dto.BloomFilterDto;
import com.obrezo.framework.shared.dto.ContentDto;
import com.obrezo.framework.shared.dto.TrackVotesDto;
import com.obrezo.framework.shared.dto.TrackWithContextDto;
import java.io.Closeable;
import com.clevertap.android.sdk.validation.ValidationResult;
import java.net.URI;
import java.util.ArrayList;
import model.ContentAccessibility;
import org.joda.time.Duration;

/**
 * Static helpers that the shipped code filed under this name: d is the analytics code's quiet
 * close of the streams it opens; o is the profile code's validation error (CleverTap's
 * ValidationResultFactory.create); J the track mapping that the routines, events and episodes share.
 */
public final class e_2 {
    private e_2() {
    }

    // Called from finally blocks: a stream that was never opened is skipped, and a failure to
    // close must not hide the outcome of the block.
    public static void d(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    public static ValidationResult o(String[] values, int errorCode, int messageCode) {
        return new ValidationResult(errorCode, messageCode, values);
    }

    /**
     * A track the API sends with its player context, as the player holds it; eventId is the
     * scheduled event it belongs to, or null outside an event.
     */
    public static Track2 J(TrackWithContextDto dto, Long eventId) {
        Duration length = dto.lengthSeconds != null ? Duration.standardSeconds(dto.lengthSeconds) : null;
        Artist artist = dto.artist != null ? new Artist(dto.artist.id, dto.artist.name, dto.artist.shortBiography) : null;
        return new Track2(playerContextType(dto.playerContext), UpcomingEventMappingKt.parseApiDateTime(dto.expiresOn),
                UpcomingEventMappingKt.parseApiDateTime(dto.startsAt), eventId, dto.id, length, dto.displayTitle, dto.displayArtist,
                dto.mix, contentAccessibility(dto.contentAccessibility), content(dto.content), trackVotes(dto.votes), artist, dto.images);
    }

    // The API names the context in lower case; an unknown or missing one plays from no context.
    private static PlayerContextType playerContextType(String name) {
        if (name != null) {
            for (PlayerContextType type : PlayerContextType.values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        return PlayerContextType.None;
    }

    // The API sends the accessibility as the enum's position.
    private static ContentAccessibility contentAccessibility(Integer position) {
        ContentAccessibility[] values = ContentAccessibility.values();
        if (position == null || position < 0 || position >= values.length) {
            return null;
        }
        return values[position];
    }

    private static Content content(ContentDto dto) {
        if (dto == null) {
            return null;
        }
        ArrayList<AudioAsset> assets = null;
        if (dto.audioAssets != null) {
            assets = new ArrayList<>();
            for (Object asset : dto.audioAssets) {
                AudioAssetDto assetDto = (AudioAssetDto) asset;
                assets.add(new AudioAsset(assetDto.size, assetDto.url != null ? URI.create(assetDto.url) : null));
            }
        }
        return new Content(assets, Boolean.TRUE.equals(dto.interactive), seconds(dto.length), seconds(dto.playheadOffsetSeconds));
    }

    private static Duration seconds(Double seconds) {
        return seconds != null ? Duration.millis(Math.round(seconds * 1000)) : null;
    }

    private static TrackVotes trackVotes(TrackVotesDto dto) {
        if (dto == null) {
            return null;
        }
        return new TrackVotes(dto.up, dto.down, bloomFilter(dto.whoUpvoted), bloomFilter(dto.whoDownvoted));
    }

    private static BloomFilter bloomFilter(BloomFilterDto dto) {
        return dto != null ? new BloomFilter(dto.size, dto.hashes, dto.seed, dto.bits) : null;
    }
}
