package app.player

import app.schedule.Episode

/** Tells whether an episode is the one on air now. */
fun interface EpisodeMatcher {
    fun isCurrent(episode: Episode): Boolean
}
