package shows

/** Shows, read through their source; callers that need the remote one cast it to [ShowDataSource]. */
class ShowRepository(@JvmField val source: Any)

class ShowDataSource(@JvmField val api: ShowsApi)

/** The remote shows, already turned into [app.schedule.Show]. */
interface ShowsApi {
    /** A success holds the show, or null when no show has that slug. */
    suspend fun getShow(showSlug: String): result.Outcome
}
