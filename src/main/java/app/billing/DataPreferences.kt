package app.billing

/** The purchase processor's answer for a purchase it can't tie to a plan and a product. */
object DataPreferences
