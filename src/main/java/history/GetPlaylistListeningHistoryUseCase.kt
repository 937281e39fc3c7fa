package history

import app.repository.ListeningHistoryRepository

/** A playlist's listen history, as the playlist detail screen reads it through [target]. */
class GetPlaylistListeningHistoryUseCase(@JvmField val target: ListeningHistoryRepository)
