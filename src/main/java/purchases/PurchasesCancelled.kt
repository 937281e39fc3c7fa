package purchases

import app.billing2.PurchaseResult

/**
 * What a purchase flow reports when the buyer leaves the store's sheet without buying; nothing
 * was bought, so there are no purchases to go with it.
 */
object PurchasesCancelled : PurchaseResult()
