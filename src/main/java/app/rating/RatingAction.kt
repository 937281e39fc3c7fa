package app.rating

/** What the member chose in the rating prompt. */
enum class RatingAction {
    RateForUs,
    ReviewApp,
    ContactSupport,
    Retry,
}
