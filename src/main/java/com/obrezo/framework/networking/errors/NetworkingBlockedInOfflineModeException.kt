package com.obrezo.framework.networking.errors

import java.io.IOException

/**
 * Exception thrown when there was any request to the network while being in offline mode.
 */
class NetworkingBlockedInOfflineModeException(message: String?) : IOException(message)
