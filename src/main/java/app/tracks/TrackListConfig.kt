package app.tracks

/**
 * The two item lists a track list is built from, as the app component's provider hands a fresh
 * one out: both start empty and are replaced as a whole when the lists load.
 */
class TrackListConfig {
    @JvmField
    var primaryItems: List<*> = emptyList<Any?>()

    @JvmField
    var secondaryItems: List<*> = emptyList<Any?>()
}
