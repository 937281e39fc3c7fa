package episodes

import app.episode.toEpisode
import app.schedule.Episode
import com.obrezo.framework.shared.dto.EpisodeDto

/** The API's episode as the app holds it, for the Java readers of stored episodes. */
object EpisodeMapper {
    @JvmStatic
    fun toEpisode(dto: EpisodeDto): Episode = dto.toEpisode()
}
