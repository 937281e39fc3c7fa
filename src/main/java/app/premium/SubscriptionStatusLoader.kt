/*
 * Gathers the premium screen's state and posts it as one PremiumInfo to premiumStateLiveData. The
 * inputs are store products, whether mobile-only items exist, the content lock state, a freshly
 * fetched premium status, renewal details from a mobile-only plan's payment and the membership
 * state. The view model fields defaultProduct and productList are filled only while defaultProduct
 * is null, so later runs reuse the first result.
 */
package app.premium

import app.content.availability.TransitionalContentLockState
import app.premium.billing.BillingPeriod
import app.premium.billing.PaymentStatus
import app.premium.billing.PendingProduct
import app.premium.info.PendingProduct
import app.premium.info.PremiumInfo

internal suspend fun PremiumViewModel.SubscriptionStatusLoader() {
    val productInfo = getProductInfoUseCase.getSubscriptionProducts()
    val hasMobileOnly = secondaryForwardingAdapter.hasEnabledItems()
    val isTransitionalLockStateLocal =
        contentAvailabilityUseCase() is TransitionalContentLockState

    // Refresh the premium status before reading the active subscription.
    secondaryPremiumStatusFetcher.premiumStatusManager.fetchStatus()

    val subscription = premiumStatusFetcher.getPremiumStatus()
    val mobileOnly = subscription?.plan?.mobileOnly == true

    // Adding a day keeps a payment that expired less than a day ago. Non-mobile-only plans get no
    // payment, so the purchase-method flags stay false.
    val payment = if (mobileOnly) subscription
        ?.payments
        ?.filter { it.status == PaymentStatus.Completed }
        ?.filter { it.expiresOn?.plusDays(1)?.isAfterNow == true }
        ?.firstOrNull { it.paymentType != null }
    else null

    val transactionDetails = payment?.transactionDetails
    // Lowercasing makes the key match in any case, so "Google-Play" counts as a Play purchase.
    val method = payment?.paymentType?.key?.lowercase()
    val isPlayPurchase = method == "google-play"
    val isIosPurchase = method == "itunes"
    val payingPackageName = transactionDetails?.packageName
    val payingThisApp = payingPackageName == packageName.value
    val renewalApp = payingPackageName?.let { networkNameMapper.getNetworkName(it) }

    // isPremium is checked first, so an active subscriber is never marked expired; a null answer
    // counts as no.
    val premiumMembershipState = when {
        premiumChecker.isPremium() == true -> PremiumMembershipState.ACTIVE_PREMIUM
        premiumChecker.isSubscribed() == true -> PremiumMembershipState.EXPIRED_PREMIUM
        else -> PremiumMembershipState.NEVER_BEEN_PREMIUM
    }

    // Runs only on the first load, while no default product is set.
    if (defaultProduct == null) {
        val promotedProduct = secondaryProductsManagerHolder.productsManager.getPromotedProduct()
        val pendingGoogleProduct = productInfo?.availableProducts?.let { googleProducts ->
            if (promotedProduct != null) {
                googleProducts.find { it.skus.contains(promotedProduct.sku) }
            } else {
                // 没有推广商品时，取订阅计划中一年期商品对应的商店 SKU。
                val defaultGPProduct = subscription?.plan?.products?.find {
                    // Picks the plan's one-year product to serve as the default.
                    it.termUnit == BillingPeriod.Year && it.termDuration == 1
                }
                googleProducts.find { it.skus.contains(defaultGPProduct?.sku) }
            }
        }

        // The default is assigned even when both parts are null, which keeps this block from
        // running again.
        defaultProduct = PendingProduct(
            product = promotedProduct,
            googleProduct = pendingGoogleProduct,
        )

        val availableProducts = productInfo?.availableProducts.orEmpty()
        // Active products with no matching store SKU are kept, with a null store product.
        productList = productsManagerHolder.productsManager.getActiveProducts()
            // 把每个激活商品与商店 SKU 对应起来。
            .map {
                PendingProduct(
                    product = it,
                    googleProduct = availableProducts.firstOrNull { gp -> gp.skus.contains(it.sku) },
                )
            }
    }

    premiumStateLiveData.value = PremiumInfo(
        premiumMembershipState = premiumMembershipState,
        subscription = subscription,
        renewalDate = formatRenewalDate(),
        productInfo = productInfo,
        isMobileTrialEligible = hasMobileOnly,
        isContentAvailableContentLock = isTransitionalLockStateLocal,
        defaultProduct = defaultProduct,
        renewalApp = renewalApp,
        renewingThisApp = payingThisApp,
        purchaseCredits = mobileOnly,
        isPlayPurchase = isPlayPurchase,
        isIosPurchase = isIosPurchase,
    )
}
