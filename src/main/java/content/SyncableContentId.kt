package content

import oe.SyncType

/**
 * Content that can be kept for offline listening. Its key in the offline store and in the download
 * ids is "<content type>:<number>", the type written as its name in lower case.
 */
data class SyncableContentId(
    val syncType: SyncType,
    val syncId: Long,
) {
    val contentType: String get() = syncType.name.lowercase()
    val contentId: Long get() = syncId

    override fun toString(): String = "$contentType:$contentId"
}

object SyncableContentIdParser {
    /** Null unless [value] is a known content type and a number joined by one colon. */
    fun parse(value: String?): SyncableContentId? {
        val parts = value?.split(":") ?: return null
        if (parts.size != 2) return null
        val type = SyncType.values().firstOrNull { it.name.equals(parts[0], ignoreCase = true) } ?: return null
        val number = parts[1].toLongOrNull() ?: return null
        return SyncableContentId(type, number)
    }
}
