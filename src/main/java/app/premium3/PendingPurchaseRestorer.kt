/*
 * Rebuilds a pending purchase that was saved for the current member. It reads the stored member id
 * and purchase JSON, parses the purchase, and then matches its SKUs against the product list and
 * against the Google Play subscription products from the IAP manager. It returns null when the
 * stored purchase belongs to another member or cannot be read.
 */
package app.premium3

import app.billing.IapManagerImpl
import app.billing.JsonSerializer as PurchaseJsonConverter
import app.billing2.PendingPurchaseRepository
import app.premium.billing.Purchase as PurchaseJson
import app.premium.billing.PurchaseRepository
import member.MemberProvider
import app.premium.billing.PendingProduct
import app.premium.billing.GooglePlayProduct

class PendingPurchaseRestorer(
    private val accountProvider: MemberProvider,
    private val pendingPurchaseStorage: PendingPurchaseRepository,
    private val productsManager: PurchaseRepository,
    private val iapManager: IapManagerImpl,
    private val purchaseJsonConverter: PurchaseJsonConverter,
) {
    suspend fun restorePendingPurchase(): PendingProduct? {
        val pendingPurchaseMemberId = pendingPurchaseStorage.storage.getString("PendingPurchaseStorage_PENDING_PURCHASE_MEMBER_ID")
        val userId = accountProvider.getMember()?.memberId
        // The ids are compared as strings: with no member, userId.toString() gives "null", and a
        // missing stored id (null) never equals it, so both cases return null.
        if (pendingPurchaseMemberId != userId.toString()) {
            return null
        }
        val pendingPurchasePayload = pendingPurchaseStorage.storage.getString("PendingPurchaseStorage_PENDING_PURCHASE") ?: return null
        val pendingPurchaseFromPlayStore = purchaseJsonConverter.json.adapter(PurchaseJson::class.java).fromJson(pendingPurchasePayload) ?: return null

        val productStorage = productsManager.getProducts()
        val productToPurchase = productStorage.firstOrNull { it.sku in pendingPurchaseFromPlayStore.skus }
        // A null existingProducts list gives a null match, and only GooglePlayProduct entries that
        // share any SKU with the purchase are considered.
        val existingProduct = iapManager.getSubscriptionProducts().existingProducts?.filterIsInstance<GooglePlayProduct>()?.firstOrNull {
            pendingPurchaseFromPlayStore.skus.any { it2 -> it2 in it.skus }
        }
        // Either product may be null, and a PendingProduct is returned even when neither match is
        // found.
        return PendingProduct(productToPurchase, existingProduct)
    }
}
