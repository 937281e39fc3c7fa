package app.repository

import app.media.source.TrackSource

/**
 * The playlists' listen history, read from [dataSource]: the API's, kept in memory once read and
 * forgotten on sign-out with the channels' one.
 */
class ListeningHistoryRepository(@JvmField val dataSource: TrackSource)
