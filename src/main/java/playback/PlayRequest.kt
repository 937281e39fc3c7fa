package playback

/** What the player is asked to start: a routine, a playlist or one episode of a show. */
sealed class PlayRequest

/** [source] names where the routine was started from, for the routine's own reporting. */
data class RoutineRequest(@JvmField val routineId: Long, @JvmField val source: String) : PlayRequest()

data class PlaylistRequest(@JvmField val slug: String) : PlayRequest()

data class EpisodeRequest(@JvmField val showSlug: String, @JvmField val episodeSlug: String) : PlayRequest()
