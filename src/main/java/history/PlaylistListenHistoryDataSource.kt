package history

/** The playlists played on this device; the history module builds it and hands it on. */
class PlaylistListenHistoryDataSource : storage.LocalSource
