package app.playlist2

import java.io.IOException

/**
 * The catalogue service answered that it is down for now; the playlists screen tells this apart
 * from other load failures.
 */
class ServiceUnavailableException(message: String? = null) : IOException(message)
