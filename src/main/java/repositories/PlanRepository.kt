package repositories

import app.premium.billing.MobilePlan

/**
 * Where the mobile plan on sale is read once it has been fetched.
 */
interface PlanRepository {
    fun getMobilePlan(): MobilePlan?
}
