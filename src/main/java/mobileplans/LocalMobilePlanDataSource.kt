package mobileplans

import app.premium.billing.MobilePlan
import repositories.PlanRepository

/**
 * Keeps the mobile plan and the store's product ids once they have been fetched, for as long as the
 * app runs, so later reads need no remote call. Nothing is kept until a fetch succeeds.
 */
class LocalMobilePlanDataSource : PlanRepository {
    @Volatile
    private var mobilePlan: MobilePlan? = null

    @Volatile
    private var productIds: List<String>? = null

    override fun getMobilePlan(): MobilePlan? = mobilePlan

    fun updateMobilePlan(plan: MobilePlan) {
        mobilePlan = plan
    }

    fun getProductIds(): List<String>? = productIds

    fun updateProductIds(ids: List<String>) {
        productIds = ids
    }
}
