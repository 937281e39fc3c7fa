/*
 * Declares the abstract database type whose one abstract member returns the playlists DAO.
 */
package com.obrezo.framework.storage.playlists

import playlistdao.PlaylistsDao
import v9.t_2

abstract class PlaylistsDatabase : t_2() {
    abstract fun getPlaylistsDao(): PlaylistsDao
}
