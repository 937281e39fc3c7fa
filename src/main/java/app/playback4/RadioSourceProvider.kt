package app.playback4

// The playlist requests' frames name the play-playlist use case and the pair of it and the session
// coordinator (which opens the player) so.
typealias RadioSourceProvider = player.PlayPlaylistUseCase

typealias Source<A, B> = Pair<A, B>
