package app.billing

import app.premium.billing.BillingPeriod
import app.premium.billing.MobilePlan
import app.premium.billing.Product
import com.obrezo.framework.networking.dataTransferObjects.MobilePlanDto
import com.obrezo.framework.networking.dataTransferObjects.ProductDto

/** The plan as the app keeps it; a plan the server sends without products has none. */
fun MobilePlanDto.toMobilePlan(): MobilePlan =
    MobilePlan(key, products.orEmpty().mapTo(ArrayList()) { it.toProduct() })

private fun ProductDto.toProduct(): Product = Product(
    productId, price, type, price_micros, currencyCode, label, description, rawProduct,
    billingPeriod(termUnit), term_duration, subscriptionPeriod, trialPeriod, trial, popular, sku,
)

// The server sends lower-case names ("month"); a unit the app doesn't know is Other, which callers
// report rather than price.
private fun billingPeriod(termUnit: String?): BillingPeriod? = termUnit?.let { unit ->
    BillingPeriod.entries.firstOrNull { it.name.equals(unit, ignoreCase = true) } ?: BillingPeriod.Other
}
