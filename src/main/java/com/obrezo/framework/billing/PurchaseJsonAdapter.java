/*
 * Converts a Purchase to and from a flat JSON object. Reading keeps the product ids, order id,
 * purchase time, token, original JSON and signature. It consumes purchaseState and packageName but
 * discards them. Writing takes packageName from the injected PackageName instead of the purchase,
 * and it always writes purchaseState as 0. Reading and writing therefore round-trip every kept
 * field, but they never round-trip the state.
 */
package com.obrezo.framework.billing;

import java.io.IOException;

import app.pkg.PackageName;

import app.premium.billing.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

/** Moshi JSON adapter for purchases */
public final class PurchaseJsonAdapter {

    /**
     * Used only by toJson, as the packageName written for every purchase.
     */
    public final PackageName packageInfo;

    public PurchaseJsonAdapter(PackageName packageInfo) {
        this.packageInfo = packageInfo;
    }

    @FromJson
    public final Purchase fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Defaults apply when a key is missing: an empty product list, null order id, time and
        // token, and empty strings for originalJson and the signature.
        ArrayList productIds = new ArrayList();
        String orderId = null;
        Long purchaseTime = null;
        String purchaseToken = null;
        String originalJson = "";
        String purchaseSignature = "";
        while (reader.hasNext()) {
            if (reader.peek() == JsonReader.Token.NAME) {
                String name = reader.nextName();
                if (name != null) {
                    switch (name) {
                        case "purchaseSignature":
                            purchaseSignature = reader.nextString();
                            Intrinsics.checkNotNullExpressionValue(purchaseSignature, "nextString(...)");
                            break;
                        case "purchaseTime":
                            purchaseTime = reader.nextLong();
                            break;
                        // The stored state is read and dropped; toJson writes the constant 0 in
                        // its place.
                        case "purchaseState":
                            reader.nextInt();
                            break;
                        case "purchaseToken":
                            purchaseToken = reader.nextString();
                            break;
                        case "orderId":
                            orderId = reader.nextString();
                            break;
                        // The stored package name is consumed and ignored, because output always
                        // uses packageInfo.
                        case "packageName":
                            reader.nextString();
                            break;
                        case "productIds":
                            reader.beginArray();
                            // Collects string entries up to the first token that is not a string;
                            // for example, ["a","b"] gives [a, b]. After that, endArray expects
                            // the array to close.
                            while (reader.peek() == JsonReader.Token.STRING) {
                                String productId = reader.nextString();
                                Intrinsics.checkNotNullExpressionValue(productId, "nextString(...)");
                                productIds.add(productId);
                            }
                            reader.endArray();
                            break;
                        case "originalJson":
                            originalJson = reader.nextString();
                            Intrinsics.checkNotNullExpressionValue(originalJson, "nextString(...)");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        reader.endObject();
        return new Purchase(productIds, null, orderId, purchaseTime, null, originalJson, purchaseToken, purchaseSignature);
    }

    @ToJson
    public final void toJson(JsonWriter writer, Purchase purchase) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        writer.beginObject();
        writer.name("orderId");
        writer.value(purchase.orderId);
        writer.name("packageName");
        writer.value(packageInfo.value);
        writer.name("productIds");
        writer.beginArray();
        // The productIds array is built from the purchase's skus list, in list order.
        for (String productId : (List<String>) purchase.skus) {
            writer.value(productId);
        }
        // Closes the product id array
        writer.endArray();
        writer.name("purchaseTime");
        writer.value(purchase.purchaseTime);
        writer.name("purchaseState");
        // Always 0, whatever state the purchase was read with.
        writer.value(0L);
        writer.name("purchaseToken");
        writer.value(purchase.purchaseToken);
        writer.name("originalJson");
        writer.value(purchase.originalJson);
        writer.name("purchaseSignature");
        writer.value(purchase.purchaseSignature);
        writer.endObject();
    }
}
