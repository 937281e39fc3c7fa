package contentkeys

/** The download service's name for an item kept for offline listening: its type and number. */
typealias ContentKey = content.SyncableContentId
