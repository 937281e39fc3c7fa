/*
 * Exception whose fixed message reports an initialized manager with no playlist data in the
 * database.
 */
package com.obrezo.domain.playlistBrowsing

class NoPlaylistsDataException : Exception("Manager is initialized, but there is no data available in DB.")
