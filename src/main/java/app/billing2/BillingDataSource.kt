/*
 * Serves the member's active plan and product id list from the local cache first, querying the
 * remote plan source with the "google-play" source only on a cache miss.
 */
package app.billing2

import app.billing.RemoteMobilePlanDataSourceImpl
import mobileplans.LocalMobilePlanDataSource as ScheduledEventRepository
import app.premium.billing.MobilePlan
import app.result.Success
import javax.inject.Inject
import javax.inject.Singleton

// Returns the cached value when present; otherwise fetches it remotely and caches a successful result.
@Singleton
internal class BillingDataSource @Inject constructor(
  private val cache: ScheduledEventRepository,
  private val remoteDataSource: RemoteMobilePlanDataSourceImpl,
) {

  suspend fun loadPurchase(memberId: String?): MobilePlan? {
    // Only a Success from the remote call is written back to the cache, so a failed lookup is
    // never stored there.
    return cache.getMobilePlan() ?: remoteDataSource.getActiveMobilePlan(
      source = "google-play",
      memberId = memberId
    ).also { if (it is Success) cache.updateMobilePlan(it.value) }.unwrap()
  }

  suspend fun loadProductIds(memberId: String?): List<String> {
    // The remote plan list is mapped through productIds before caching, and orEmpty turns a null
    // unwrapped result into an empty list.
    return cache.getProductIds() ?: remoteDataSource.getAllMobilePlans(
      source = "google-play",
      memberId = memberId
    ).map(::productIds).also { if (it is Success) cache.updateProductIds(it.value) }.unwrap().orEmpty()
  }
}
