package app.premium.billing

import bradezo.BradeZoRepository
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

    // Only a running subscription holds its products: an expired one may be bought again.
    suspend fun getPurchasedProducts(): List<Product> =
        subscriptionRepository.getSubscriptions()
            .filter { it.status == SubscriptionStatus.ACTIVE }
            .flatMap { it.plan?.products.orEmpty().filterIsInstance<Product>() }
            .distinctBy { it.sku }

    suspend fun getAvailableProducts(): List<Product> {
        val purchasedSkus = getPurchasedProducts().mapNotNull { it.sku }.toSet()
        return getProducts().filter { it.sku !in purchasedSkus }
    }

    fun clear() {
        products = null
    }
}
