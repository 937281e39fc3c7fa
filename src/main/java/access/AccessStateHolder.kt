package access

import availability.AccessLevel

/**
 * Holds the member's current access to content. Channel stepping reads it: with today-free access
 * only today's free channels can be stepped through, whatever list the listener came from.
 */
interface AccessStateHolder {
    val state: AccessState
}

class AccessState(@JvmField val accessLevel: AccessLevel)
