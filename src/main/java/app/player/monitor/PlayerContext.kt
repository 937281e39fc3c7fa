package app.player.monitor

import app.channels.Channel
import app.channels.Style
import app.model2.RadioRoutine
import app.model2.ShowEpisode
import app.schedule.Episode
import app.schedule.Show
import catalog.Playlist

/**
 * What the player plays from: a channel, a playlist, a show's episode, or nothing. Callers
 * switch over the four kinds without an else branch, so the class is sealed; the Kotlin
 * shapes it needs are why it is written in Kotlin beside the package's Java files.
 */
sealed class PlayerContext {
    abstract val type: PlayerContextType

    // The player screen reads the type under this name.
    val contextType: PlayerContextType get() = type

    // The name shown for what is playing from: the channel's, the playlist's or the show's.
    fun contextTitle(): String? = when (this) {
        is AlbumPlaybackSource -> channel.name
        is PlayerContextWithContent -> playlist.name
        is ShowEpisodePlayerContext -> show.name
        EmptyPlayerContext -> null
    }
}

/**
 * A channel's radio, with the filter it was tuned from and, once loaded, its routine; the
 * routine is kept so the next load asks for the routine after it.
 */
data class AlbumPlaybackSource(
    @JvmField val channel: Channel,
    @JvmField val options: Style? = null,
    @JvmField val routine: RadioRoutine? = null,
) : PlayerContext() {

    /** For the Java callers: a set bit 1 of defaults leaves options null; the routine is left out. */
    constructor(channel: Channel, options: Style?, defaults: Int) :
        this(channel, if (defaults and 2 != 0) null else options, null)

    override val type: PlayerContextType get() = PlayerContextType.Radio

    // The filter the channel was tuned from, as a tune-in request names it.
    val filterType: Style? get() = options

    // The play-with-context use case tells one station from another by its channel.
    val station: Channel get() = channel
}

data class PlayerContextWithContent(@JvmField val playlist: Playlist) : PlayerContext() {
    override val type: PlayerContextType get() = PlayerContextType.Playlist
}

/** A show's episode; it is neither the radio nor a playlist to the code that switches on type. */
data class ShowEpisodePlayerContext(@JvmField val show: Show, @JvmField val episode: Episode) : PlayerContext() {
    override val type: PlayerContextType get() = PlayerContextType.Show

    val showEpisode: ShowEpisode get() = ShowEpisode(show, episode, null)

    // The play-with-context use case tells one list of tracks from another by its source's key.
    val source: ShowEpisode get() = showEpisode
}

object EmptyPlayerContext : PlayerContext() {
    override val type: PlayerContextType get() = PlayerContextType.None

    override fun toString(): String = "EmptyPlayerContext"
}
