package app.premium3

import app.data.ItemDao
import app.data.StoredItem
import app.premium.billing.PurchaseRepository

/**
 * The plans on sale as stored items, flagged where the plan comes with a free trial: the premium
 * screen offers the trial while one of them is flagged, as the trial sheet does
 * (player.IsMobileTrialEligibleUseCase).
 */
class TrialProductsDao(private val purchaseRepository: PurchaseRepository) : ItemDao {
    override suspend fun getAll(): List<StoredItem> =
        purchaseRepository.getAvailableProducts().map { StoredItem(it.trial) }
}
