package audio

import java.net.URI
import java.net.URISyntaxException
import logging.Logger2

/**
 * Reads the location of a track's audio from the text the API sends, logging what does not parse.
 */
object AudioUris {
    @JvmField val logger = Logger2("AudioUris")

    /** The audio's URI; null when the text is not a valid URI. */
    fun parse(uri: String): URI? = try {
        URI(uri)
    } catch (e: URISyntaxException) {
        logger.error("parse: \"$uri\" is not a valid URI.", e)
        null
    }
}
