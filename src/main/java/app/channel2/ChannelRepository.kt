/*
 * Reads and writes channel data through the DAO of a ChannelsDatabase and converts channel
 * entities to Channel objects. Every public method runs inside one shared Mutex, so calls on the
 * same instance never overlap. Filter reads run in a database transaction, and the list read
 * rebuilds each filter's channel list in the order of the stored relationship rows.
 */
package app.channel2

import app.channels.Channel
import com.obrezo.framework.storage.channels.ChannelsDatabase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapper.toChannel

internal class ChannelRepository(
    private val database: ChannelsDatabase
) {

    private val channelDao: ChannelDao = database.channelDao

    /**
     * This Mutex is not reentrant, so a locked method that calls another public method of this
     * class would suspend forever.
     */
    private val dispatcher: Mutex = Mutex()

    suspend fun getChannelById(channelId: Long): Channel? =
        dispatcher.withLock {
            channelDao.getChannelById(channelId)?.toChannel()
        }

    suspend fun getChannelByKey(key: String): Channel? =
        dispatcher.withLock {
            channelDao.getChannelByKey(key)?.toChannel()
        }

    suspend fun getChannelsByIds(ids: List<Long>): List<Channel> =
        dispatcher.withLock {
            channelDao.getChannelsByIds(ids).map { channelEntity -> channelEntity.toChannel() }
        }

    suspend fun getChannelFilter(channelFilterKey: String): ChannelFilterWithChannels? =
        dispatcher.withLock {
            // The filter and its related channels are read in one transaction, so both queries see
            // the same data.
            database.runInTransaction<ChannelFilterWithChannels?> {
                channelDao
                    .getChannelFilterWithChannelsByChannelFilterKey(channelFilterKey)
            }
        }

    suspend fun getChannelFilters(): List<ChannelFilterWithChannels> =
        dispatcher.withLock {
            database.runInTransaction<List<ChannelFilterWithChannels>> {
                // Groups channel ids by filter key in query order; rows (A,1), (A,3), (B,2) give
                // {A: [1, 3], B: [2]}.
                channelDao
                    .getAllChannelFilterRelationships()
                    .groupBy(
                        keySelector = { relationship -> relationship.channelFilterKey },
                        valueTransform = { relationship -> relationship.channelId }
                    )
                    .let { channelFiltersByGroup ->
                        channelDao
                            .getAllChannelFilters()
                            .map { channelFilter ->
                                channelFilter
                                    .attachChannelsToFilter(
                                        channelIds = channelFiltersByGroup[channelFilter.channelFilter.channelFilterKey].orEmpty()
                                    )
                            }
                    }
            }
        }

    // Orders the filter's channels by the given ids; ids without a matching channel are skipped.
    private fun ChannelFilterWithChannels.attachChannelsToFilter(
        channelIds: List<Long>
    ): ChannelFilterWithChannels {

        // If two entities share an id, associateBy keeps the last one.
        val channelsById: Map<Long, ChannelEntity> = channels.associateBy(ChannelEntity::channelId)
        val orderedChannels = mutableListOf<ChannelEntity>()

        // With ids [3, 1, 9] and channels 1 and 3, the result is [3, 1]; a repeated id adds its
        // channel again.
        channelIds
            .forEach { channelId ->
                channelsById[channelId]?.also(orderedChannels::add)
            }

        return ChannelFilterWithChannels(channelFilter, orderedChannels)
    }

    suspend fun getTodayFreeChannelKeys(): Long? =
        dispatcher.withLock {
            // Gives the last update time in milliseconds, or null when there is no update row or
            // it has no datetime.
            channelDao.getLastUpdate()?.lastUpdateDatetime?.millis
        }

    suspend fun getTodayFreeChannels(): List<Channel> =
        dispatcher.withLock {
            database.runInTransaction<List<Channel>> {
                // Each key is looked up on its own within the transaction; keys with no channel
                // are dropped, and a missing key record gives an empty list.
                channelDao
                    .getTodayFreeChannelKeys()?.channelKeys
                    .orEmpty()
                    .mapNotNull { key -> channelDao.getChannelByKey(key)?.toChannel() }
            }
        }

    suspend fun saveFilterKeys(filterKeys: List<ChannelFilterWithChannels>) =
        dispatcher.withLock {
            // The transaction is marked successful only after the save returns, so if the save
            // throws, endTransaction does not commit and the exception propagates.
            database.beginTransaction()

            try {
                channelDao.saveFilterKeys(filterKeys)

                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

    suspend fun saveTodayFreeChannels(channels: List<Channel>) =
        dispatcher.withLock {
            channels
                .mapNotNull { channel -> channel.key }
                .run {
                    channelDao
                        .saveTodayFreeChannels(this)
                }
        }
}
