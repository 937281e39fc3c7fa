package app.premium.billing

import bradezo.BradeZoRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KMutableProperty0
import app.billing2.BillingDataSource

/**
 * The products of the mobile plan this app sells, and which of them the member's running
 * subscriptions already hold (those the store must not offer again).
 */
class PurchaseRepository internal constructor(
    private val mobilePlans: BillingDataSource,
    private val deviceId: DeviceId,
    private val subscriptionRepository: BradeZoRepository,
) {
    // The plan on sale for this device once it has been asked for; the purchase processor reads
    // its key and the plan under these names. Before that there is no key, and so no plan to buy.
    @Volatile
    private var plan: MobilePlan? = null

    inner class Config {
        val planKey: String?
            get() = plan?.key
    }

    /** Finds a plan among the mobile plan asked for so far: for another key there is none. */
    inner class PlanService {
        fun getPlan(key: String?): MobilePlan? = plan?.takeIf { it.key == key }
    }

    val config = Config()
    val planService = PlanService()

    // The active mobile plan of this device, asked of the plan API once (the billing data source
    // keeps it); signing out forgets it here.
    suspend fun getProducts(): List<Product> {
        val plan = mobilePlans.loadPurchase(deviceId.id) ?: return emptyList()
        this.plan = plan
        return plan.products.orEmpty().filterIsInstance<Product>()
    }

    // The premium screens offer the active mobile plan's products, the same ones the store sells.
    suspend fun getActiveProducts(): List<Product> = getProducts()

    // The plan marks the product it puts forward as popular; the premium screen offers that one
    // first. A plan without one has none to promote.
    suspend fun getPromotedProduct(): Product? = getActiveProducts().firstOrNull { it.popular == true }

    // The store is asked about every product that the device's plans name (plans/all): those on
    // sale and those a running subscription holds, so that both its offers and the member's
    // renewals can be matched.
    suspend fun getPurchasedProducts(): List<Product> {
        val known = (getProducts() + suspendCoroutineUninterceptedOrReturn<List<Product>> { stepTwo(it) }).associateBy { it.sku }
        return mobilePlans.loadProductIds(deviceId.id).mapNotNull { known[it] }
    }

    // What the member has bought and what is left to buy are read in three steps, each resumed
    // through its own frame (StepOneContinuation, StepTwoContinuation, StepThreeContinuation):
    // the member's running subscriptions, the products they hold, the plan's other products.
    suspend fun getAvailableProducts(): List<Product> = suspendCoroutineUninterceptedOrReturn { stepThree(it) }

    // Only a running subscription holds its products: an expired one may be bought again.
    fun stepOne(continuation: Continuation<*>): Any? {
        val frame = (continuation as? StepOneContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.also { it.label -= Int.MIN_VALUE } ?: StepOneContinuation(this, continuation)
        val outcome = runStep(frame::label, { frame.result }, frame) { subscriptionRepository.getSubscriptions() }
        if (outcome === COROUTINE_SUSPENDED) return outcome
        @Suppress("UNCHECKED_CAST")
        return (outcome as Result<List<Subscription>>).getOrThrow().filter { it.status == SubscriptionStatus.ACTIVE }
    }

    fun stepTwo(continuation: Continuation<*>): Any? {
        val frame = (continuation as? StepTwoContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.also { it.label -= Int.MIN_VALUE } ?: StepTwoContinuation(this, continuation)
        val outcome = runStep(frame::label, { frame.result }, frame) { suspendCoroutineUninterceptedOrReturn<List<Subscription>> { stepOne(it) } }
        if (outcome === COROUTINE_SUSPENDED) return outcome
        @Suppress("UNCHECKED_CAST")
        return (outcome as Result<List<Subscription>>).getOrThrow()
            .flatMap { it.plan?.products.orEmpty().filterIsInstance<Product>() }
            .distinctBy { it.sku }
    }

    fun stepThree(continuation: Continuation<*>): Any? {
        val frame = (continuation as? StepThreeContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.also { it.label -= Int.MIN_VALUE } ?: StepThreeContinuation(this, continuation)
        val outcome = runStep(frame::label, { frame.result }, frame) { suspendCoroutineUninterceptedOrReturn<List<Product>> { stepTwo(it) } to getProducts() }
        if (outcome === COROUTINE_SUSPENDED) return outcome
        @Suppress("UNCHECKED_CAST")
        val read = (outcome as Result<Pair<List<Product>, List<Product>>>).getOrThrow()
        val (held, products) = read
        val purchasedSkus = held.mapNotNull { it.sku }.toSet()
        return products.filter { it.sku !in purchasedSkus }
    }

    // A step's one read: the first call starts it and, when it waits, hands back the suspension;
    // the frame's resume comes back with the read's outcome, failure included.
    private fun <T> runStep(label: KMutableProperty0<Int>, result: () -> Any?, frame: Continuation<*>, read: suspend () -> T): Any? =
        when (label.get()) {
            0 -> {
                label.set(1)
                suspend { runCatching { read() } }.startCoroutineUninterceptedOrReturn(frame.resumingWith())
            }
            1 -> result()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

    // A step's read resumes the step's frame with the read's outcome, failure included, so the
    // step goes on from where it waited.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Continuation<*>.resumingWith(): Continuation<Result<T>> = this as Continuation<Result<T>>

    fun clear() {
        plan = null
    }
}
