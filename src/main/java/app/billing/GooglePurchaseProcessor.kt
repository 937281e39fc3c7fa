package app.billing

import api.trackvotes.CombinedApi as ObreZoApi
import app.analytics.AppsFlyerTracker
import app.analytics.ErrorTracker
import app.analytics.SessionEventLogger
import app.billing2.PendingPurchaseRepository
import app.billing2.PurchaseStatus
import app.follow.Member
import logging.Logger2
import account.IsUserLoggedInUseCase
import member.MemberProvider
import app.timeout.DelayUnit
import com.facebook.appevents.D
import bus.ApplicationCoroutineScope as ApplicationScope
import billing.BillingClient
import app.result.Failure
import app.result.Result
import app.result.Success
import app.premium.billing.BillingPeriod
import app.premium.billing.GooglePlayProduct
import app.premium.billing.Payment
import app.premium.billing.PaymentStatus
import app.premium.billing.PremiumStatusManager
import app.premium.billing.Purchase as ProductGroup
import app.premium.billing.PurchaseRepository
import app.premium.billing.toPayment
import app.quality.QualityRepository
import app.session3.MemberSessionRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coordinates a Google Play purchase for the logged-in member: it resolves the bought product,
 * acknowledges it, polls payment validation and retries a stored pending purchase.
 */
class GooglePurchaseProcessor(
    private val session: IsUserLoggedInUseCase,
    val memberProvider: MemberProvider,
    private val accountSyncer: MemberSessionRefresher,
    private val purchaseRepository: PurchaseRepository,
    private val recordStore: PurchaseRecordStore,
    private val pendingStorage: PendingPurchaseRepository,
    val appSettings: ObreZoApi,
    val preferences: AppsFlyerTracker,
    private val debugPrefs: ErrorTracker,
    private val analytics: SessionEventLogger,
    @JvmField
    val billingClient: BillingClient,
    private val jsonSerializer: JsonSerializer,
    private val purchaseFinalizer: PremiumStatusManager,
    private val memberCache: QualityRepository,
    applicationScope: ApplicationScope,
) {
    /**
     * Jobs started by getProcessingJob are launched in this application-wide scope rather than in
     * the caller's scope.
     */
    val coroutineScope: CoroutineScope = applicationScope
    /**
     * Holds the one processing job. getProcessingJob reuses it while it is non-null, and no shown
     * code sets it back to null, so once a job exists every later call returns that same job.
     */
    var processingJob: Job? = null
    val logger = Logger2("GoogleTransactionProcessorImpl")
    /**
     * Set from the member passed to acknowledgePurchase, and null when that member is null.
     */
    var memberId: Long? = null

    /**
     * Resolves the plan and product before building a DataPreferencesDialogHost. Every early exit
     * returns DataPreferences instead, which is why the return type is Any.
     */
    suspend fun processPurchase(
        purchases: ProductGroup,
        productBought: GooglePlayProduct?,
        purchaseData: List<GooglePlayProduct>?
    ): Any {
        // A null login state counts as logged out, because only an explicit true gets past this
        // check.
        if (session.isLoggedIn() != true) {
            logger.error("Cannot process purchase, member is not logged in")
            return DataPreferences
        }
        // The plan is looked up by the configured key, and a missing plan stops processing before
        // any product search.
        val planKey = purchaseRepository.config.planKey
        val mobilePlan = purchaseRepository.planService.getPlan(planKey)
        if (mobilePlan == null) {
            logger.error("Cannot process purchase, we don't know what plan we are buying")
            return DataPreferences
        }
        // When the caller has no product, the first purchaseData entry sharing at least one sku
        // with the purchase is used. For example, purchase skus [a] with products [[b],[a,c]]
        // picks the second product. A null list, an empty list or no overlap ends in
        // DataPreferences.
        var product = productBought
        if (product == null) {
            logger.warn("productBought is null - see if we can find it now")
            product =
                purchaseData?.firstOrNull {
                    purchases.skus.any { it2 -> it2 in it.skus }
                }
            if (product == null) {
                logger.error("Still couldn't find productBought - bailing")
                return DataPreferences
            }
        }
        return DataPreferencesDialogHost(product, mobilePlan)
    }


    /**
     * Replaces the recent-purchase record with the product's description, publishes a status
     * through the billing client, logs the analytics event, and only then acknowledges the
     * purchase with the record store.
     */
    suspend fun acknowledgePurchase(
        product: GooglePlayProduct,
        productGroup: ProductGroup,
        member: Member?
    ) {
        pendingStorage.clearRecentPurchase()
        pendingStorage.storage.updateByKey(
            "PendingPurchaseStorage_RECENT_PURCHASE_DESCRIPTION",
            product.description
        )
        billingClient.publish(
            PurchaseStatus.failed
        )
        trackPremiumPurchase(product)
        memberId = member?.memberId
        val result = recordStore.acknowledge(productGroup)
        // An AcknowledgeError result returns here, so premium status is not refetched and the
        // quality caches keep their contents.
        if (result is AcknowledgeError) {
            logger.error("AcknowledgePurchase for ${productGroup.skus.joinToString()} failed with response code ${result.responseCode}")
            return
        }
        // After a successful acknowledge, premium status is refetched and all three quality cache
        // layers are emptied, so later reads have to reload them.
        purchaseFinalizer.fetchStatus()
        memberCache.remoteSource.cache.items = null
        memberCache.remoteSource.cache.values = emptyMap()
        memberCache.cachedQualities = null
    }

    suspend fun syncAndClear() {
        // Refreshes the member session first, then clears the premium status manager.
        accountSyncer.refreshSession()
        purchaseFinalizer.clear()
    }

    fun serializeRecord(record: ProductGroup): String {
        // Uses the same adapter type that checkAndProcessPendingTransaction reads with, so the
        // stored pending record is written and parsed in one format.
        return jsonSerializer.json.adapter(ProductGroup::class.java).toJson(record)
    }

    /**
     * Polls the payment until its status leaves Processing or the retry limit is reached, and
     * returns the last fetched payment. A failed fetch returns that failure at once.
     */
    suspend fun waitForPaymentValidation(member: Member, payment: Payment): Result<Payment> {
        var retryCount = 0
        val maxRetries = 30
        var lastKnownPayment: Payment = payment

        while (true) {
            // Copied into a val so the lambda captures a fixed payment for this attempt.
            val paymentToCheck = lastKnownPayment
            val result = D(DelayUnit.LONG) {
                appSettings.getPayment(member.memberId, paymentToCheck.id, member.apiKey).getOrThrow()
            }
            // Each success replaces the payment whose id is used in the next poll.
            lastKnownPayment = when (result) {
                is Success -> result.value.toPayment()

                is Failure -> return Failure(result.exception)
            }

            logger.debug("Payment status: ${lastKnownPayment.status}")
            if (lastKnownPayment.status != PaymentStatus.Processing) {
                break
            }

            // With 30 retries the waits add up to at most 6 × 5 s + 24 × 10 s = 270 s, and the
            // delay runs before the limit check, so the last attempt also waits.
            retryCount++
            // Poll every 5 s for the first six retries, then every 10 s
            val delayTime = if (retryCount <= 6) {
                5000L
            } else {
                10000L
            }
            delay(delayTime)
            // Reaching the limit still returns Success with a payment that may be Processing, so
            // callers must check its status.
            if (retryCount >= maxRetries) {
                logger.info("Payment status: ${payment.status}")
                logger.error("trySubmitPurchase: Took too long to validate payment, returning")
                break
            }
        }

        return Success(lastKnownPayment)
    }

    /**
     * Retries a stored pending purchase only when the user is logged in and the stored member id
     * matches the current member. The job is joined, so this returns only after processing ends.
     */
    suspend fun checkAndProcessPendingTransaction(purchaseData: List<GooglePlayProduct>?) {
        logger.debug("Checking for any pending transactions...")
        if (session.isLoggedIn() != true) {
            logger.debug("checkAndProcessPendingTransaction: Nevermind, not logged in.")
            return
        }
        val bWorking =
            pendingStorage.storage.fetchByKey("PendingPurchaseStorage_PENDING_PURCHASE_MEMBER_ID") as String?
        if (bWorking == null) {
            logger.debug("Don't have a member id stored for the pending transaction, removing it")
            pendingStorage.clearPendingPurchase()
            return
        }
        //if the pending transaction was made by a previously logged in user, do nothing
        val member = memberProvider.getMember()
        // The ids are compared as strings. A null current member gives "null", which normally
        // won't match, and the stored entry is then left in place.
        if (member?.memberId.toString() != bWorking) {
            logger.debug("Stored transaction is not for currently logged in member, no retrying with it right now.")
            return
        }
        val pendingPurchase =
            pendingStorage.storage.fetchByKey("PendingPurchaseStorage_PENDING_PURCHASE") as String?
        if (pendingPurchase == null) {
            pendingStorage.clearPendingPurchase()
            return
        }
        val productGroup: ProductGroup? = jsonSerializer.json.adapter(ProductGroup::class.java).fromJson(pendingPurchase)
        // A null parse result returns without clearing the stored entry.
        if (productGroup == null) return
        // The product may stay null here; processPurchase then searches purchaseData again.
        val product = purchaseData?.firstOrNull {
            productGroup.skus.any { it2 -> it2 in it.skus }
        }
        logger.debug("Found a pending transaction, attempting to process it.")
        // If a processing job already exists, that job is joined and no new one is started.
        val job = getProcessingJob(productGroup, product, purchaseData)
        job.join()
    }

    suspend fun trackPremiumPurchase(product: GooglePlayProduct?) {
        // Matches the repository product whose sku is among the bought product's skus. Only a
        // Month term logs "Monthly", so no match or a null product logs "Annual".
        val products = purchaseRepository.getProducts()
        val match = products.firstOrNull {
            product?.skus?.contains(
                it.sku
            ) == true
        }
        val term = match?.termUnit
        analytics.logSessionEvent(
            "Premium_Purchased", mapOf(
                "Plan" to if (term == BillingPeriod.Month) {
                    "Monthly"
                } else {
                    "Annual"
                }
            )
        )
    }

    fun getProcessingJob(
        productGroup: ProductGroup,
        productBought: GooglePlayProduct?,
        purchaseData: List<GooglePlayProduct>?
    ): Job {
        // Starts processPurchase only when no job is stored; the job discards processPurchase's
        // return value.
        return processingJob ?: coroutineScope.launch {
            processPurchase(productGroup, productBought, purchaseData)
        }.also {
            processingJob = it
        }
    }


}
