package repositories

/**
 * The member's subscriptions under the name the login screen reads them by.
 */
interface SubscriptionRepository
