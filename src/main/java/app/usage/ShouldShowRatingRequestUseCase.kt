package app.usage

/**
 * Whether the rating request is asked for now, as the usage tracker counts the days of use.
 */
class ShouldShowRatingRequestUseCase(@JvmField val repository: AppUsageTracker)
