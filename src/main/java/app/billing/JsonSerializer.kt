package app.billing

import com.obrezo.framework.billing.PurchaseJsonAdapter
import com.squareup.moshi.Moshi

/**
 * The JSON form of a purchase kept while it waits for the API: the purchase processor writes it
 * and reads it back with the same adapter.
 */
class JsonSerializer(val json: Moshi) {
    constructor(purchaseAdapter: PurchaseJsonAdapter) : this(Moshi.Builder().add(purchaseAdapter).build())
}
