package player

import app.premium.billing.PurchaseRepository

/**
 * The trial sheet offers a free trial only while a plan on sale comes with one; a plan the member
 * already runs is not on sale, so a running subscription is never offered its trial again.
 */
class IsMobileTrialEligibleUseCase(private val purchaseRepository: PurchaseRepository) {
    suspend fun isEligible(): Boolean =
        purchaseRepository.getAvailableProducts().any { it.trial == true }
}
