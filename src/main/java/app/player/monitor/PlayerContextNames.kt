package app.player.monitor

// The kinds of context under the names the play-with-context use case tells them apart by: a
// channel's radio is a station, and a show's episode plays as a list of tracks.
typealias StationPlayerContext = AlbumPlaybackSource

typealias PlaylistPlayerContext = PlayerContextWithContent

typealias TrackListPlayerContext = ShowEpisodePlayerContext
