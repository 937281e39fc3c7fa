package app.premium.billing

import bradezo.BradeZoRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KMutableProperty0
import mobileplans.LocalMobilePlanDataSource

/**
 * The products of the mobile plan this app sells, and which of them the member's running
 * subscriptions already hold (those the store must not offer again).
 */
class PurchaseRepository(
    val config: Config,
    val planService: PlanService,
    private val subscriptionRepository: BradeZoRepository,
) {
    /**
     * The plan being sold is the active mobile plan once it has been fetched; before that there is
     * no key, and so no plan to buy.
     */
    class Config(private val plans: LocalMobilePlanDataSource) {
        val planKey: String?
            get() = plans.getMobilePlan()?.key
    }

    /** Finds a plan among the mobile plan fetched so far: for another key there is none. */
    class PlanService(private val plans: LocalMobilePlanDataSource) {
        fun getPlan(key: String?): MobilePlan? = plans.getMobilePlan()?.takeIf { it.key == key }
    }

    // Kept once the plan is known, so that later reads agree with the first; signing out drops it.
    @Volatile
    private var products: List<Product>? = null

    fun getProducts(): List<Product> {
        products?.let { return it }
        val plan = planService.getPlan(config.planKey) ?: return emptyList()
        return plan.products.filterIsInstance<Product>().also { products = it }
    }

    // The premium screens offer the active mobile plan's products, the same ones the store sells.
    fun getActiveProducts(): List<Product> = getProducts()

    // The plan marks the product it puts forward as popular; the premium screen offers that one
    // first. A plan without one has none to promote.
    fun getPromotedProduct(): Product? = getActiveProducts().firstOrNull { it.popular == true }

    // What the member has bought and what is left to buy are read in three steps, each resumed
    // through its own frame (StepOneContinuation, StepTwoContinuation, StepThreeContinuation):
    // the member's running subscriptions, the products they hold, the plan's other products.
    suspend fun getPurchasedProducts(): List<Product> = suspendCoroutineUninterceptedOrReturn { stepTwo(it) }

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
        val outcome = runStep(frame::label, { frame.result }, frame) { suspendCoroutineUninterceptedOrReturn<List<Product>> { stepTwo(it) } }
        if (outcome === COROUTINE_SUSPENDED) return outcome
        @Suppress("UNCHECKED_CAST")
        val purchasedSkus = (outcome as Result<List<Product>>).getOrThrow().mapNotNull { it.sku }.toSet()
        return getProducts().filter { it.sku !in purchasedSkus }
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
        products = null
    }
}
