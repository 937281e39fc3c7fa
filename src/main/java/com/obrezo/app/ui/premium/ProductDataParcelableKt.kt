/*
 * Converts a pending product to and from its parcelable form by copying every field across
 * positionally. A null product or Google Play product on one side stays null on the other, because
 * each part is converted only when present. Each mapper pair lists the same fields in the same
 * order, so a field added to one class has to be added to both directions.
 */
@file:JvmName("ProductDataParcelableKt")

package com.obrezo.app.ui.premium

import app.premium.billing.GooglePlayProduct
import app.premium.billing.PendingProduct
import app.premium.billing.Product

/**
 * The product about to be bought travels between the premium screens in navigation arguments;
 * these turn it into its parcelable form and back, part for part.
 */
fun PendingProduct.toProductDataParcelable(): ProductDataParcelable =
    ProductDataParcelable(product?.toParcelable(), googleProduct?.toParcelable())

fun ProductDataParcelable.toPendingProduct(): PendingProduct =
    PendingProduct(productParcelable?.toProduct(), googleProductParcelable?.toGooglePlayProduct())

/**
 * This is the only public single-product mapper, so a lone Product can be converted outside a
 * pending product. The arguments are positional, so their order must match the ProductParcelable
 * constructor exactly.
 */
fun Product.toParcelable() = ProductParcelable(
    productId, price, type, priceMicros, currencyCode, label, description, rawProduct, termUnit,
    termDuration, subscriptionPeriodISO8601, trialPeriodISO8601, trial, popular, sku
)

private fun ProductParcelable.toProduct() = Product(
    productId, price, type, priceMicros, currencyCode, label, description, rawProduct, termUnit,
    termDuration, subscriptionPeriodISO8601, trialPeriodISO8601, trial, popular, sku
)

private fun GooglePlayProduct.toParcelable() = GooglePlayProductParcelable(
    skus, price, type, priceMicros, currencyCode, title, description, rawProduct,
    subscriptionPeriod, trialPeriodDays
)

private fun GooglePlayProductParcelable.toGooglePlayProduct() = GooglePlayProduct(
    skus, price, type, priceMicros, currencyCode, title, description, rawProduct,
    subscriptionPeriod, trialPeriodDays
)
