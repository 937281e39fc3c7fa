/*
 * Replaces the locally stored player context with the given one. sync first clears every table of
 * the data source's database, then maps the context to one of three entity types and inserts it
 * through the matching DAO method. An EmptyPlayerContext maps to no entity, so the database is
 * left empty.
 */
package app.contentsync

import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.EmptyPlayerContext
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.ShowEpisodePlayerContext
import kotlinx.coroutines.withContext

class ContentSyncer(
    private val dataSource: PlayerContextDataSource,
    private val content: PlayerContext,
) {

    suspend fun sync() {
        // Only the clearing is moved to the IO dispatcher; building the entity and inserting it
        // run on the caller's coroutine context.
        withContext(dataSource.ioDispatcher) {
            dataSource.database.clearAllTables()
        }
        // The clearing runs before this mapping, so every call discards earlier data, even when
        // nothing new is stored.
        val entity = when (content) {
            is AlbumPlaybackSource ->
                ChannelPlayerContextInfoEntity(com.facebook.appevents.j.x(content.channel))
            EmptyPlayerContext ->
                null
            is PlayerContextWithContent ->
                PlaylistPlayerContextInfoEntity(PlaylistDtoMapper.toDto(content.playlist))
            is ShowEpisodePlayerContext ->
                ShowEpisodePlayerContextInfoEntity(EpisodeDtoMapper.toDto(content.show, content.episode))
        }
        entity?.let {
            when (it) {
                is ChannelPlayerContextInfoEntity ->
                    dataSource.database.playerContextInfoDao().insertChannel(it)
                is PlaylistPlayerContextInfoEntity ->
                    dataSource.database.playerContextInfoDao().insertPlaylist(it)
                is ShowEpisodePlayerContextInfoEntity ->
                    dataSource.database.playerContextInfoDao().insertEpisode(it)
            }
        }
    }
}
