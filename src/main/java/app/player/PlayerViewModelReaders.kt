package app.player

import app.playback4.PlayerContextWatcher
import app.player.monitor.PlayerInfoStreams

// The play button reads the player's context use case and info streams under these names.
internal fun PlayerViewModel.getPlayerContextUseCase(): PlayerContextWatcher = playerContextUseCase

internal fun PlayerViewModel.getTrackPlayerInfoStream(): PlayerInfoStreams = trackPlayerInfoStream
