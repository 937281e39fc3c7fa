/*
 * Immutable snapshot of premium status, published by PremiumViewModel through its premiumState
 * live data: membership state, active subscription, renewal date string, product info, promoted
 * product and flags about where the subscription was bought. The constructor fills twelve stored
 * values and derives five alias fields from them. equals, hashCode and toString read only the
 * twelve stored values. Because each alias is a copy or negation of one of them, two equal
 * snapshots always agree on the aliases too.
 */
package app.premium;

import app.premium.billing.PendingProduct;
import app.premium.billing.ProductInfo;
import app.premium.billing.Subscription;

public final class PremiumInfo {
    public final Subscription activeSubscription;
    public final boolean isGooglePlaySubscription;
    public final boolean isITunesSubscription;
    public final boolean isMobileSubscription;
    public final boolean isMobileTrialEligible;
    public final boolean isMostlyPremium;
    public final PendingProduct promotedProductData;
    public final PremiumMembershipState premiumState;
    public final ProductInfo productInfo;
    public final String renewalDate;
    public final String subscriptionOriginNetworkName;
    public final boolean wasPurchasedFromThisApp;
    // The premium screen reads where the subscription was bought under these names: bought in
    // another app of the network, bought on iOS, bought through Google Play (the store account of
    // this device), the name of the app it was bought in, and whether it is a mobile plan that
    // this app's store can manage.
    public final boolean purchasedElsewhere;
    public final boolean purchasedOnIos;
    public final boolean purchasedWithCurrentStoreAccount;
    public final String purchasingAccountName;
    public final boolean canManageSubscription;

    /**
     * Arguments arrive in this order: state, subscription, renewal date, product info,
     * mobile-trial flag, mostly-premium flag, promoted product, origin network name, then the four
     * purchase flags (from this app, mobile, Google Play, iTunes).
     */
    public PremiumInfo(PremiumMembershipState premiumMembershipState, Subscription subscription, String str, ProductInfo productInfo, boolean z, boolean z2, PendingProduct pendingProduct, String str2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.premiumState = premiumMembershipState;
        this.activeSubscription = subscription;
        this.renewalDate = str;
        this.productInfo = productInfo;
        this.isMobileTrialEligible = z;
        this.isMostlyPremium = z2;
        this.promotedProductData = pendingProduct;
        this.subscriptionOriginNetworkName = str2;
        this.wasPurchasedFromThisApp = z3;
        this.isMobileSubscription = z4;
        this.isGooglePlaySubscription = z5;
        this.isITunesSubscription = z6;
        // Example: wasPurchasedFromThisApp true gives purchasedElsewhere false, while the other
        // aliases copy their source unchanged.
        this.purchasedElsewhere = !z3;
        this.purchasedOnIos = z6;
        this.purchasedWithCurrentStoreAccount = z5;
        this.purchasingAccountName = str2;
        this.canManageSubscription = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumInfo)) {
            return false;
        }
        PremiumInfo premiumInfo = (PremiumInfo) obj;
        // premiumState is compared by reference, the nullable objects through the null-safe
        // areEqual and the booleans directly; the first mismatch ends the check.
        if (this.premiumState != premiumInfo.premiumState || !kotlin.jvm.internal.Intrinsics.areEqual(this.activeSubscription, premiumInfo.activeSubscription) || !kotlin.jvm.internal.Intrinsics.areEqual(this.renewalDate, premiumInfo.renewalDate) || !kotlin.jvm.internal.Intrinsics.areEqual(this.productInfo, premiumInfo.productInfo) || this.isMobileTrialEligible != premiumInfo.isMobileTrialEligible || this.isMostlyPremium != premiumInfo.isMostlyPremium || !kotlin.jvm.internal.Intrinsics.areEqual(this.promotedProductData, premiumInfo.promotedProductData) || !kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptionOriginNetworkName, premiumInfo.subscriptionOriginNetworkName) || this.wasPurchasedFromThisApp != premiumInfo.wasPurchasedFromThisApp || this.isMobileSubscription != premiumInfo.isMobileSubscription || this.isGooglePlaySubscription != premiumInfo.isGooglePlaySubscription || this.isITunesSubscription != premiumInfo.isITunesSubscription) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences premiumState, so it needs a non-null state; null objects add 0,
        // and booleans add 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        int result = this.premiumState.hashCode() * 31;
        Subscription subscription = this.activeSubscription;
        // Each step folds in the next field as result = (result + fieldHash) * 31, following the
        // same field order as equals.
        result = (result + (subscription == null ? 0 : subscription.hashCode())) * 31;
        String renewalDate = this.renewalDate;
        result = (result + (renewalDate == null ? 0 : renewalDate.hashCode())) * 31;
        ProductInfo productInfo = this.productInfo;
        result = (((result + (productInfo == null ? 0 : productInfo.hashCode())) * 31 + (this.isMobileTrialEligible ? 1231 : 1237)) * 31 + (this.isMostlyPremium ? 1231 : 1237)) * 31;
        PendingProduct promotedProductData = this.promotedProductData;
        result = (result + (promotedProductData == null ? 0 : promotedProductData.hashCode())) * 31;
        String subscriptionOriginNetworkName = this.subscriptionOriginNetworkName;
        return ((((result + (subscriptionOriginNetworkName != null ? subscriptionOriginNetworkName.hashCode() : 0)) * 31 + (this.wasPurchasedFromThisApp ? 1231 : 1237)) * 31 + (this.isMobileSubscription ? 1231 : 1237)) * 31
                + (this.isGooglePlaySubscription ? 1231 : 1237)) * 31 + (this.isITunesSubscription ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text lists the twelve stored fields in constructor order and leaves out the aliases.
        StringBuilder sb = new StringBuilder("PremiumInfo(premiumState=");
        sb.append(this.premiumState);
        sb.append(", activeSubscription=");
        sb.append(this.activeSubscription);
        sb.append(", renewalDate=");
        sb.append(this.renewalDate);
        sb.append(", productInfo=");
        sb.append(this.productInfo);
        sb.append(", isMobileTrialEligible=");
        sb.append(this.isMobileTrialEligible);
        sb.append(", isMostlyPremium=");
        sb.append(this.isMostlyPremium);
        sb.append(", promotedProductData=");
        sb.append(this.promotedProductData);
        sb.append(", subscriptionOriginNetworkName=");
        sb.append(this.subscriptionOriginNetworkName);
        sb.append(", wasPurchasedFromThisApp=");
        sb.append(this.wasPurchasedFromThisApp);
        sb.append(", isMobileSubscription=");
        sb.append(this.isMobileSubscription);
        sb.append(", isGooglePlaySubscription=");
        sb.append(this.isGooglePlaySubscription);
        sb.append(", isITunesSubscription=");
        return com.mbridge.msdk.d.c_2.n(sb, this.isITunesSubscription, ")");
    }
}
