package com.obrezo.domain.playback.content

import com.obrezo.domain.playback.errors.PlaybackError

/**
 * Has no state or behavior of its own; it only holds the nested NoFurtherTracksError.
 */
internal class ShowEpisodeTracksProducer {

    /**
     * The show episode has no more tracks to retrieve.
     */
    class NoFurtherTracksError : PlaybackError(
        "Show episodes have no further tracks to retrieve."
    )
}
