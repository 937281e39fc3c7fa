package app.billing2

import app.premium.billing.MobilePlan
import app.premium.billing.Product
import app.result.Result

/** The value of a successful fetch, or null when it failed. */
internal fun <T> Result<T>.unwrap(): T? = getOrNull()

// The store knows a plan's products by their sku (the plans screen matches Play's products on it);
// each is asked once.
internal fun productIds(plans: List<MobilePlan>): List<String> =
    plans.flatMap { plan -> plan.products.orEmpty().mapNotNull { (it as? Product)?.sku } }.distinct()
