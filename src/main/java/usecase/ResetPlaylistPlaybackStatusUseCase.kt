package usecase

import catalog.ItemHolder

/**
 * Forgets the playback status kept for the playlist that just ended; the end-of-playlist dialog
 * clears the holder it shares with the player once it has shown.
 */
class ResetPlaylistPlaybackStatusUseCase(@JvmField val itemHolder: ItemHolder)
