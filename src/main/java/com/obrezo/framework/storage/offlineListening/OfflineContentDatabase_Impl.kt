/*
 * Concrete offline-content database that answers each base-class hook with a fixed value. It
 * builds its DAO lazily on first request and returns an open helper built over itself. It passes
 * the two entity names after two empty maps, and reports no migrations and no extra entries.
 */
package com.obrezo.framework.storage.offlineListening

import database.DatabaseOpenHelper
import initializers.DaoInitializer
import kotlin.reflect.KClass
import offlinedao.OfflineContentDao
import u9.w_2
import v9.h_2

@Suppress("ktlint:standard:property-naming")
class OfflineContentDatabase_Impl : OfflineContentDatabase() {
    /**
     * Kotlin's default lazy runs the initializer once under a lock, so every later call gets the
     * same cached instance.
     */
    private val _offlineContentDao: Lazy<Any?> = lazy(DaoInitializer(this, 16))

    override fun f(): w_2 = DatabaseOpenHelper(this)

    override fun e(): h_2 =
        h_2(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "OfflineContentEntity",
            "OfflineTrackEntity",
        )

    override fun d(
        autoMigrationSpecs: LinkedHashMap<*, *>
    ): List<*> = ArrayList<Any?>()

    override fun k(): Set<*> = LinkedHashSet<Any?>()

    /**
     * The map's only entry pairs the DAO class with an empty list.
     */
    override fun m(): LinkedHashMap<*, *> = linkedMapOf<KClass<*>, List<KClass<*>>>(OfflineContentDao::class to emptyList())

    /**
     * The cast assumes the initializer yields an OfflineContentDao and fails at runtime if it does
     * not.
     */
    override fun getOfflineContentDao(): OfflineContentDao = this._offlineContentDao.value as OfflineContentDao
}
