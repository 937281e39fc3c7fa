package oe

/**
 * The kind of content kept for offline listening; it travels in a Parcel by name, so a constant
 * keeps its name once written.
 */
enum class SyncType {
    CHANNEL,
    PLAYLIST,
}
