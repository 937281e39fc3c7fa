package availability

/** Tells whether a content item found in the catalogue may be played now. */
interface AvailabilityChecker {
    suspend fun isAvailable(content: Any): Boolean
}
