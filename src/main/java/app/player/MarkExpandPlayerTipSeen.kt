package app.player

internal suspend fun ViewModelState.markExpandPlayerTipSeen() {
    // Storing false keeps the open-player alert from being shown again.
    markTipAboutExpandPlayerSettingSeenUseCase.repository.preferences.putBoolean("shouldShowOpenPlayerAlert", false)
}
