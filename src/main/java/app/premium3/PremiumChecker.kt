package app.premium3

import app.premium.billing.Active
import app.premium.billing.Expired
import app.premium.billing.PremiumStatusManager

class PremiumChecker(
    private val premiumManager: PremiumStatusManager,
) : alerts.PlayerAlertCondition {
    /**
     * Active means premium now.
     */
    suspend fun isPremium() = premiumManager.currentStatus() is Active

    /**
     * True only for Expired, so an active subscriber returns false.
     */
    suspend fun isSubscribed() = premiumManager.currentStatus() is Expired

    // The open-player alert is for premium members: the activity component hands this check in
    // as the alert's condition.
    override suspend fun isMet() = isPremium()
}
