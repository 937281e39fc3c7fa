package app.contentsync

import app.model2.Artist
import app.model2.AudioAsset
import app.model2.BloomFilter
import app.model2.Content
import app.model2.Track2
import app.model2.TrackVotes
import app.schedule.Episode
import app.schedule.Show
import app.schedule.UpcomingEvent
import catalog.Curator
import catalog.Playlist
import catalog.Tag
import com.facebook.appevents.j
import com.obrezo.framework.shared.dto.ArtistDto
import com.obrezo.framework.shared.dto.AudioAssetDto
import com.obrezo.framework.shared.dto.BloomFilterDto
import com.obrezo.framework.shared.dto.ContentDto
import com.obrezo.framework.shared.dto.CuratorDto
import com.obrezo.framework.shared.dto.EpisodeDto
import com.obrezo.framework.shared.dto.PlaylistDto
import com.obrezo.framework.shared.dto.ShowDto
import com.obrezo.framework.shared.dto.TagDto
import com.obrezo.framework.shared.dto.TrackVotesDto
import com.obrezo.framework.shared.dto.TrackWithContextDto
import com.obrezo.framework.shared.dto.UpcomingEventDto
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.ISODateTimeFormat

/*
 * The stored player context keeps its content as the API sent it, so that reading it back goes
 * through the same mappings as a response. These turn the app's content back into those DTOs.
 */

/** A playlist as the API sends it. */
object PlaylistDtoMapper {
    @JvmStatic
    fun toDto(playlist: Playlist): PlaylistDto = PlaylistDto(
        playlist.id,
        playlist.name,
        playlist.slug,
        playlist.curator?.toDto(),
        playlist.description,
        playlist.humanReadableDuration,
        playlist.followCount,
        playlist.trackCount,
        playlist.durationSeconds,
        playlist.playCount,
        playlist.popularity,
        playlist.tags?.map { (it as Tag).let { tag -> TagDto(tag.id, tag.name) } },
        playlist.images as Map<String, String>?,
    )

    // A curator read without the counts or the official flag has none of them.
    private fun Curator.toDto() = CuratorDto(id, slug, name, bio, official == true, playCount ?: 0L, playlistsCount ?: 0L, images as Map<String, String>?)
}

/** A show's episode as the API sends it, with the show it belongs to. */
object EpisodeDtoMapper {
    @JvmStatic
    fun toDto(show: Show, episode: Episode): EpisodeDto = EpisodeDto(
        episode.slug,
        episode.startAt.toApiDateTime(),
        episode.artistsTagline,
        episode.tracks.map { (it as Track2).toDto() },
        show.toDto(),
        episode.isFree,
    )
}

internal fun Show.toDto(): ShowDto = ShowDto(
    id,
    parentShowId,
    name,
    artistsTagline,
    artists?.map { (it as Artist).toDto() },
    description,
    descriptionHtml,
    assetId,
    channels?.map { j.x(it) },
    nextStartAt.toApiDateTime(),
    nextEndAt.toApiDateTime(),
    humanReadableSchedule as List<String>?,
    slug,
    following,
    upcomingEvent?.toDto(),
    images as Map<String, String>?,
)

private fun UpcomingEvent.toDto() = UpcomingEventDto(startAt.toApiDateTime(), endAt.toApiDateTime(), duration, id, slug, show?.toDto())

private fun Artist.toDto() = ArtistDto(id, name, shortBiography)

/** A track with its player context; the context's type is named in lower case, as the API does. */
internal fun Track2.toDto() = TrackWithContextDto(
    playerContext?.name?.lowercase(),
    expiresOn.toApiDateTime(),
    startsAt.toApiDateTime(),
    contextId,
    contextLength?.standardSeconds?.toInt(),
    contextDisplayTitle,
    contextDisplayArtist,
    contextMix,
    contextAccessibility?.ordinal,
    contextContent?.toDto(),
    contextTrackVotes?.toDto(),
    contextArtist?.toDto(),
    contextImages as Map<String, String>?,
)

// The API gives the content's times in seconds.
private fun Content.toDto() = ContentDto(
    audioAssets?.map { (it as AudioAsset).let { asset -> AudioAssetDto(asset.uri?.toString(), asset.size) } },
    interactive,
    length?.toSeconds(),
    playheadOffset?.toSeconds(),
)

private fun Duration.toSeconds() = millis / 1000.0

private fun TrackVotes.toDto() = TrackVotesDto(up, down, whoUpvoted?.toDto(), whoDownvoted?.toDto())

private fun BloomFilter.toDto() = BloomFilterDto(size, hashes, seed, bits)

private fun DateTime?.toApiDateTime(): String? = this?.let { ISODateTimeFormat.dateTime().print(it) }
