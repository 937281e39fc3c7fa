package app.premium3

import app.premium.billing.Active
import app.premium.billing.PremiumStatusManager
import app.premium.billing.Subscription

class PremiumStatusFetcher(
    val premiumStatusManager: PremiumStatusManager,
) {
    // The screens' injection passes the role number the component gives this use case; the fetch
    // is the same for every role.
    constructor(premiumStatusManager: PremiumStatusManager, @Suppress("UNUSED_PARAMETER") kind: Int) : this(premiumStatusManager)

    /**
     * Returns null for every status other than Active, including Expired.
     */
    suspend fun getPremiumStatus(): Subscription? {
        return (premiumStatusManager.currentStatus() as? Active)?.subscription
    }
}
