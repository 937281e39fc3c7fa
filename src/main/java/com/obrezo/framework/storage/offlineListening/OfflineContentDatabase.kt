/*
 * Declares the abstract database type whose one abstract member returns the offline-content DAO.
 */
package com.obrezo.framework.storage.offlineListening

import offlinedao.OfflineContentDao
import v9.t_2

abstract class OfflineContentDatabase : t_2() {
    abstract fun getOfflineContentDao(): OfflineContentDao
}
