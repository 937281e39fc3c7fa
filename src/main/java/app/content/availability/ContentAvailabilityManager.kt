package app.content.availability

import app.follow.MemberSessionManager
import app.lifecycle.AppLifecycleState
import app.premium.billing.Active
import app.premium.billing.PremiumStatusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * Whether content is open to the listener: unlocked, locked, or about to be locked while the
 * member's own state is asked for. A premium member is never locked; any other member is locked
 * once the API reports the member's free content used up. Screening (the listening-time count and
 * the lock checks) runs only while the member has no premium; the Java parts that start and stop
 * it read the fields below directly.
 */
open class ContentAvailabilityManager(
    @JvmField val userRepository: PremiumStatusManager,
    @JvmField val memberSessionManager: MemberSessionManager,
    private val readinessChecker: ContentLockReadinessChecker,
    @JvmField val intervalUpdates: ContentLockTimersUpdater,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val logger = Logger2("ContentAvailabilityManager")

    // The jobs that screening starts; stopping it cancels and clears them.
    @JvmField val listeners = ArrayList<Job>()

    private val state = MutableStateFlow<ContentLockState>(UnlockedState.INSTANCE)
    val contentAvailability: StateFlow<ContentLockState> = state

    // The screens read the lock as it stands now, without collecting the flow.
    val lockState: ContentLockState get() = state.value

    // A change of premium status can lift a lock or bring one, so the member is asked for again.
    @JvmField val contentStateListener: (Any?) -> Unit = { scope.launch { refresh() } }

    /**
     * Starts screening while the member has no premium and stops it once the member has. A log-in
     * or a log-out changes whose free content counts, so each session the app takes up works the
     * lock out again for its member (a session just taken is the member as the API has it now).
     */
    suspend fun observeScreening() = coroutineScope {
        launch { memberSessionManager.sessionState.collect { updateContentAvailability(getLockRequirement()) } }
        userRepository.statusFlow
            .map { it !is Active }
            .distinctUntilChanged()
            .collect(ScreeningStateListener(this@ContentAvailabilityManager, 0))
    }

    suspend fun refresh() = refreshMemberSession(this)

    /**
     * While screening runs, each return of the app to the active state asks for the member again:
     * its free content may have run out while the app was away.
     */
    suspend fun observeAppActivity() {
        memberSessionManager.activityMonitor.state
            .filter { it == AppLifecycleState.ACTIVE }
            .collect(ScreeningStateListener(this, 1))
    }

    suspend fun getLockRequirement(): ContentLockState {
        if (userRepository.statusFlow.value is Active) return UnlockedState.INSTANCE
        val session = memberSessionManager.sessionState.value
        // Without a session there is no member whose free content could be used up.
        return if (session?.member?.isFreeContentExhausted == true) LockedState.INSTANCE else UnlockedState.INSTANCE
    }

    suspend fun updateContentAvailability(value: ContentLockState) {
        if (state.value != value) {
            logger.log("contentAvailability: ${value.javaClass.simpleName}")
            state.value = value
        }
    }

    /**
     * When playback stops, unlocked content whose listener has listened long enough is held as
     * pending while the member is asked for; the member's answer then locks it or opens it again.
     */
    suspend fun lockContentIfNeeded() {
        if (readinessChecker.checkReadiness(state.value)) {
            updateContentAvailability(PendingLockState.INSTANCE)
            refreshMemberSession(this)
        }
    }

    companion object {
        /** The member as the API has it now decides the lock. */
        @JvmStatic
        suspend fun refreshMemberSession(manager: ContentAvailabilityManager) {
            manager.memberSessionManager.reload()
            manager.updateContentAvailability(manager.getLockRequirement())
        }
    }
}
