/*
 * Concrete playlists database in which each base-class hook returns a fixed value. It passes four
 * names, from playlists to followed playlists, after two empty maps. It reports no migration specs
 * and no extra set entries. Its one DAO is created on first request and then reused.
 */
package com.obrezo.framework.storage.playlists

import database.DatabaseOpenHelper
import initializers.DaoInitializer
import kotlin.reflect.KClass
import playlistdao.PlaylistsDao
import u9.w_2
import v9.h_2

@Suppress("ktlint:standard:property-naming")
class PlaylistsDatabase_Impl : PlaylistsDatabase() {
    /**
     * Built at most once, on the first getPlaylistsDao call, and then cached.
     */
    private val _playlistsDao: Lazy<Any?> = lazy(DaoInitializer(this, 24))

    override fun f(): w_2 = DatabaseOpenHelper(this)

    override fun e(): h_2 =
        h_2(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "playlists",
            "tags",
            "playlist_tag_cross_ref",
            "followed_playlists",
        )

    override fun d(
        autoMigrationSpecs: LinkedHashMap<*, *>
    ): List<*> = ArrayList<Any?>()

    override fun k(): Set<*> = LinkedHashSet<Any?>()

    override fun m(): LinkedHashMap<*, *> = linkedMapOf<KClass<*>, List<KClass<*>>>(PlaylistsDao::class to emptyList())

    override fun getPlaylistsDao(): PlaylistsDao = this._playlistsDao.value as PlaylistsDao
}
