package contenttypes

import oe.SyncType

/** Reads the content type of an offline key ("channel", "playlist"), as the key writes it. */
object ContentTypeParser {
    /** Null for a name that is no known type. */
    fun parse(name: String): SyncType? =
        SyncType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
}
