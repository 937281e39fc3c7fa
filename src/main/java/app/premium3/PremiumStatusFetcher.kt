package app.premium3

import app.premium.billing.Active
import app.premium.billing.PremiumStatusManager
import app.premium.billing.Subscription

class PremiumStatusFetcher(
    private val premiumStatusManager: PremiumStatusManager,
) {
    /**
     * Returns null for every status other than Active, including Expired.
     */
    suspend fun getPremiumStatus(): Subscription? {
        return (premiumStatusManager.currentStatus() as? Active)?.subscription
    }
}
