package app.episode

import app.schedule.Episode
import com.bumptech.glide.e_2
import com.facebook.appevents.parseApiDateTime
import com.obrezo.framework.shared.dto.EpisodeDto
import com.obrezo.framework.shared.dto.TrackWithContextDto

/** The episode the API sends, with its tracks mapped as the routines' are; no flag means not free. */
fun EpisodeDto.toEpisode(): Episode = Episode(
    slug,
    parseApiDateTime(startAt),
    artistsTagline,
    tracks.map { e_2.J(it as TrackWithContextDto, null) },
    free == true,
)
