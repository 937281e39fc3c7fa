package app.player

import network.AppFlagsRepository

internal suspend fun ViewModelState.markExpandPlayerTipSeen() {
    // Storing false keeps the open-player alert from being shown again.
    // The session is the mark-seen use case (kind 9): it writes to the app flags store that the
    // alert's check reads.
    (session.delegate as AppFlagsRepository).dataStore.edit().putBoolean("shouldShowOpenPlayerAlert", false).apply()
}
