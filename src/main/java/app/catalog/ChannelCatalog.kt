package app.catalog

/**
 * The channels that membership or a trial can unlock, by channel id. A channel that is not listed
 * stays closed whatever the member's status.
 */
class ChannelCatalog(private val channelIds: Set<Long>) {
    fun contains(channelId: Long): Boolean = channelId in channelIds
}
