package app.ads

/**
 * The ads use case the expanded player's view model holds (as its ad and interstitial ad use
 * cases). No file calls a member on it yet: the view model only keeps it.
 */
class AdUseCase
