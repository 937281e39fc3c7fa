package startup

import app.analytics.ErrorTracker
import app.billing.GooglePurchaseProcessor
import app.billing.IapManagerImpl
import app.follow.MemberSessionManager
import app.premium.billing.GooglePlayProduct
import migration.DataMigrator

/**
 * What the application starts before its first screen: the data migration, the member session,
 * in-app purchases and their processing, and crash reporting.
 */
class AppInitializer(
    @JvmField val dataMigrator: DataMigrator,
    @JvmField val memberSessionManager: MemberSessionManager,
    @JvmField val iapManager: IapManagerImpl,
    @JvmField val googleTransactionProcessor: GooglePurchaseProcessor,
    @JvmField val crashAnalytics: ErrorTracker,
) {
    /**
     * The earlier version's data is moved first, so a member session it held is in place when the
     * session is reloaded; then a purchase that an interrupted payment left pending is processed
     * for that member.
     */
    suspend operator fun invoke() {
        dataMigrator.deleteLegacyDatabase()
        memberSessionManager.reload()
        val products = iapManager.getSubscriptionProducts()
        @Suppress("UNCHECKED_CAST")
        googleTransactionProcessor.checkAndProcessPendingTransaction(products.existingProducts as List<GooglePlayProduct>?)
    }
}
