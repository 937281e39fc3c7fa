/*
 * Receives purchase updates from the billing client, logs the response code and debug message, and
 * publishes the outcome to a StateStream. For response code 0, each platform purchase becomes the
 * app's own Purchase record, including a DeveloperPayload parsed with Moshi from the purchase JSON
 * or rebuilt from its account id. The list is then published as PurchasesSuccess; any other code
 * publishes PurchasesEmpty.
 */
package app.premium.ui;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.mbridge.msdk.util.StringConcat;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.account.AccountIds;
import com.android.billingclient.api.BillingResult;
import app.billing2.PurchasesEmpty;
import app.billing2.PurchasesSuccess;
import kotlin.collections.CollectionsKt;
import logging.Logger2;
import products.DeveloperPayload;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateStream;
import app.content.availability.ContentLockConfig;
import com.squareup.moshi.Moshi;

public final class PurchaseUpdateHandler implements PurchasesUpdatedListener {
    /**
     * Moshi instance, used only to build the DeveloperPayload JSON adapter for each purchase.
     */
    public final Moshi repository;
    /**
     * Receives PurchasesSuccess or PurchasesEmpty on every update, replacing the previous value.
     */
    public final StateStream purchaseStateStream;
    public final Logger2 logger;

    public PurchaseUpdateHandler(Moshi repository, StateStream stateStream) {
        this.repository = repository;
        this.purchaseStateStream = stateStream;
        this.logger = new Logger2("ObreZoPurchasesUpdateListener");
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        int i10 = billingResult.responseCode;
        this.logger.log(StringConcat.concat(i10, "BillingResult code ", ", message: ", billingResult.debugMessage));
        // 0 is the billing library's OK code; every other code, including user cancellation,
        // publishes PurchasesEmpty and drops the list.
        if (i10 == 0) {
            ArrayList arrayList = null;
            // A null list with code 0 leaves arrayList null, so PurchasesSuccess is published with
            // null rather than an empty list.
            if (list != null) {
                Iterable iterable = list;
                // collectionSizeOrDefault returns the list's size here, so the ArrayList is
                // presized to the number of purchases.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    JSONObject jSONObject = purchase.json;
                    DeveloperPayload purchaseAccount;
                    try {
                        // Reads the developerPayload field as a JSON string and parses it; a parse
                        // that throws IOException falls back below, just like a missing payload.
                        purchaseAccount = this.repository.adapter(DeveloperPayload.class).fromJson(jSONObject.optString("developerPayload"));
                    } catch (IOException unparsable) {
                        purchaseAccount = null;
                    }
                    // Without a parsable payload, build the account from the obfuscated account id and a fresh random value.
                    if (purchaseAccount == null) {
                        String optString = jSONObject.optString("obfuscatedAccountId");
                        String optString2 = jSONObject.optString("obfuscatedProfileId");
                        AccountIds accountIds = (optString == null && optString2 == null) ? null : new AccountIds(optString, false);
                        long j = 0;
                        if (accountIds != null) {
                            String str = accountIds.accountId;
                            if (str != null) {
                                // If the account id parses as a long, for example "12345", it
                                // becomes the payload's first value; text such as "abc" makes
                                // toLongOrNull return null, and the value stays 0.
                                Long lParseLongOrNull = kotlin.text.StringsKt.toLongOrNull(str);
                                if (lParseLongOrNull != null) {
                                    j = lParseLongOrNull.longValue();
                                }
                            }
                        }
                        // The second value is a fresh SecureRandom long, so two fallback payloads
                        // built for the same purchase differ.
                        purchaseAccount = new DeveloperPayload(j, new SecureRandom().nextLong());
                    }
                    DeveloperPayload purchaseAccount2 = purchaseAccount;
                    ArrayList skus = purchase.getSkus();
                    Boolean boolOptBoolean = jSONObject.optBoolean("autoRenewing");
                    String strOptString = jSONObject.optString("orderId");
                    // An empty orderId becomes null.
                    if (TextUtils.isEmpty(strOptString)) {
                        strOptString = null;
                    }
                    // optLong yields 0 when purchaseTime is absent.
                    Long lValueOf = Long.valueOf(jSONObject.optLong("purchaseTime"));
                    String originalJson = purchase.getOriginalJson();
                    Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
                    // The token comes from "token", falling back to the "purchaseToken" value when
                    // that key is missing; the original JSON and the signature are kept with the
                    // record.
                    arrayList.add(new app.premium.billing.Purchase(skus, boolOptBoolean, strOptString, lValueOf, purchaseAccount2, originalJson, jSONObject.optString("token", jSONObject.optString("purchaseToken")), purchase.getSignature()));
                }
            }
            this.purchaseStateStream.setValue(new PurchasesSuccess(arrayList));
        } else {
            this.purchaseStateStream.setValue(PurchasesEmpty.INSTANCE);
        }
    }
}
