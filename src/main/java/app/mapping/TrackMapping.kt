package app.mapping

import app.model2.Artist
import app.model2.AudioAsset
import app.model2.BloomFilter
import app.model2.Content
import app.model2.Track
import app.model2.TrackVotes
import com.obrezo.framework.networking.dataTransferObjects.TrackDto
import com.obrezo.framework.shared.dto.ArtistDto
import com.obrezo.framework.shared.dto.AudioAssetDto
import com.obrezo.framework.shared.dto.BloomFilterDto
import com.obrezo.framework.shared.dto.ContentDto
import com.obrezo.framework.shared.dto.TrackVotesDto
import model.ContentAccessibility
import org.joda.time.Duration
import java.net.URI

/** A track the API sends without a player context, as the app holds it. */
fun TrackDto.toTrack(): Track = Track(
    id,
    lengthSeconds?.let { Duration.standardSeconds(it.toLong()) },
    displayTitle,
    displayArtist,
    mix,
    contentAccessibilityAt(contentAccessibility),
    content?.toContent(),
    votes?.toTrackVotes(),
    artist?.toArtist(),
    images,
)

fun ArtistDto.toArtist() = Artist(id, name, shortBiography)

/** The API sends the accessibility as the enum's position; an unknown one is none. */
fun contentAccessibilityAt(position: Int?): ContentAccessibility? =
    position?.let { ContentAccessibility.values().getOrNull(it) }

/** The content's times come in seconds; a missing interactive flag means not interactive. */
fun ContentDto.toContent() = Content(
    audioAssets?.map { asset ->
        (asset as AudioAssetDto).let { AudioAsset(it.size, it.url?.let(URI::create)) }
    },
    interactive == true,
    length.secondsToDuration(),
    playheadOffsetSeconds.secondsToDuration(),
)

private fun Double?.secondsToDuration() = this?.let { Duration.millis(Math.round(it * 1000)) }

fun TrackVotesDto.toTrackVotes() = TrackVotes(up, down, whoUpvoted?.toBloomFilter(), whoDownvoted?.toBloomFilter())

private fun BloomFilterDto.toBloomFilter() = BloomFilter(size, hashes, seed, bits)
