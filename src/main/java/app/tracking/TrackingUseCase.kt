package app.tracking

/**
 * The tracking use case the expanded player's view model holds. No file calls a member on it yet:
 * the view model only keeps it.
 */
class TrackingUseCase
