package app.errors

import java.io.IOException

/** The network could not be reached; a sign-in failing with this as its cause may be retried. */
class NetworkError(message: String? = null) : IOException(message)
