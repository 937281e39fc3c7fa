/*
 * Turns a billing Purchase into the parcelable form the premium screens pass along. It copies each
 * field and rebuilds the developer payload from that payload's member id and nonce.
 */
package com.obrezo.app.ui.premium;

import app.premium.billing.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PurchaseParcelableKt {
    public static final PurchaseParcelable toPurchaseParcelable(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "<this>");
        DeveloperPayloadParcelable developerPayload = null;
        // A purchase without a payload keeps a null payload rather than an empty one.
        if (purchase.developerPayload != null) {
            developerPayload = new DeveloperPayloadParcelable(purchase.developerPayload.memberId, purchase.developerPayload.nonce);
        }
        // new ArrayList copies the skus, so later changes to the purchase's collection do not
        // reach the parcelable.
        return new PurchaseParcelable(new ArrayList<>(purchase.skus), purchase.autoRenewing, purchase.orderId, purchase.purchaseTime, developerPayload, purchase.purchaseToken, purchase.originalJson, purchase.purchaseSignature);
    }
}
