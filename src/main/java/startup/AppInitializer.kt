package startup

import app.analytics.ErrorTracker
import app.billing.GooglePurchaseProcessor
import app.billing.IapManagerImpl
import app.follow.MemberSessionManager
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
)
