package app.banner

/**
 * Builds the data of the companion banner shown beside an audio ad; the expanded player's view
 * model holds one. No file calls a member on it yet: the view model only keeps it.
 */
class BuildCompanionBannerDataUseCase
