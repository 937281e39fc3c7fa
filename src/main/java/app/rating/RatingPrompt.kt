package app.rating

/** Where a star rating leads: a store review, or a note to support. */
enum class RatingPrompt {
    RequestReview,
    RequestContactSupport,
}
