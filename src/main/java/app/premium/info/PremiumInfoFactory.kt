package app.premium.info

import app.premium.PremiumInfo as JavaPremiumInfo
import app.premium.PremiumMembershipState
import app.premium.billing.PendingProduct
import app.premium.billing.ProductInfo
import app.premium.billing.Subscription

/**
 * The premium state under the names the status loader gives its parts (PremiumInfo is Java, so
 * Kotlin callers cannot name its constructor's parameters): where the subscription renews
 * (renewalApp) is the network app it was bought in, renewing in this app means bought here, a
 * purchase with credits is a mobile plan's, and content locked in its transitional state makes the
 * member mostly premium.
 */
fun PremiumInfo(
    premiumMembershipState: PremiumMembershipState,
    subscription: Subscription?,
    renewalDate: String?,
    productInfo: ProductInfo?,
    isMobileTrialEligible: Boolean,
    isContentAvailableContentLock: Boolean,
    defaultProduct: PendingProduct?,
    renewalApp: String?,
    renewingThisApp: Boolean,
    purchaseCredits: Boolean,
    isPlayPurchase: Boolean,
    isIosPurchase: Boolean,
): JavaPremiumInfo = JavaPremiumInfo(
    premiumMembershipState,
    subscription,
    renewalDate,
    productInfo,
    isMobileTrialEligible,
    isContentAvailableContentLock,
    defaultProduct,
    renewalApp,
    renewingThisApp,
    purchaseCredits,
    isPlayPurchase,
    isIosPurchase,
)
