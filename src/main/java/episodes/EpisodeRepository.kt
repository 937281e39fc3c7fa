package episodes

/** Episodes of shows, read through their data source. */
class EpisodeRepository(@JvmField val dataSource: EpisodeDataSource)

class EpisodeDataSource(@JvmField val api: EpisodeApi)

/** The remote episodes, already turned into [app.schedule.Episode]. */
interface EpisodeApi {
    /** A success holds the episode, or null when the show has no episode under that slug. */
    suspend fun getEpisode(showSlug: String, episodeSlug: String): result.Outcome
}
