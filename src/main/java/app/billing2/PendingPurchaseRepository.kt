/*
 * Stores a pending purchase's product id and member id under fixed storage keys, and removes them
 * or the recent purchase description on request.
 */
package app.billing2

import app.prefs.RemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingPurchaseRepository @Inject constructor(
  val storage: RemoteDataSource,
) {

  suspend fun clearPendingPurchase() {
    storage.deleteByKey("PendingPurchaseStorage_PENDING_PURCHASE")
    storage.deleteByKey("PendingPurchaseStorage_PENDING_PURCHASE_MEMBER_ID")
  }

  suspend fun clearRecentPurchase() {
    // The key is deleted only when fetchAll lists it.
    if ((storage.fetchAll() as List<*>).contains("PendingPurchaseStorage_RECENT_PURCHASE_DESCRIPTION"))
      storage.deleteByKey("PendingPurchaseStorage_RECENT_PURCHASE_DESCRIPTION")
  }

  suspend fun savePendingPurchase(productId: String, memberId: String?) {
    // Clearing first means a null memberId still wipes any earlier pending purchase.
    clearPendingPurchase()

    // The two keys are thus written only as a pair.
    memberId ?: return

    storage.updateByKey("PendingPurchaseStorage_PENDING_PURCHASE", productId)
    storage.updateByKey("PendingPurchaseStorage_PENDING_PURCHASE_MEMBER_ID", memberId)
  }
}
