package purchases

import com.android.billingclient.api.BillingClient
import logging.Logger2

/** Holds the Play billing [client] that purchases go through, and the log its connection steps go to. */
class BillingManager(
    @JvmField val client: BillingClient,
    @JvmField val logger: Logger2 = Logger2("BillingManager")
)
