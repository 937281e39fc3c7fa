package app.premium.info

import app.premium.billing.GooglePlayProduct
import app.premium.billing.Product

/**
 * A product offered for purchase, under the names the status loader gives its two parts
 * (PendingProduct is Java, so Kotlin callers cannot name its constructor's parameters).
 */
fun PendingProduct(product: Product?, googleProduct: GooglePlayProduct?): app.premium.billing.PendingProduct =
    app.premium.billing.PendingProduct(product, googleProduct)
