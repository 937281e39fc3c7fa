package app.follow

import api.trackvotes.ConnectionStateHolder
import bus.ApplicationCoroutineScope as ApplicationScope
import app.result.Failure
import app.result.Success
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import member.HealthCheckJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MemberSessionHealthCheckManager(
    val environment: ConnectionStateHolder,
    val checker: MemberSessionManager,
    scope: ApplicationScope
) {
    val scope: CoroutineScope = scope
    val logger = Logger2("MemberSessionHealthCheckManager")
    private val statusFlow = MutableStateFlow(HealthStatus.IDLE)
    val status = statusFlow

    var confirmationJob: Job? = null

    private val mutex = Mutex()

    /**
     * Tries to confirm the invalidity of the member session when [invalidityStatus] is DETECTED.
     */
    suspend fun checkAndConfirm(invalidityStatus: SessionCheckState) {
        // The mutex serialises confirmation with stopObserving, so a fetch and a cancel never
        // interleave.
        mutex.withLock {
            // process if invalid
            if (invalidityStatus == SessionCheckState.DETECTED) {
                logger.debug("Invalid member session detected, trying to confirm")
                confirmInvalidSession()
            }
        }
    }

    /**
     * Stops the invalidity detection/confirmation routine.
     * @return Unit if a confirmation job was canceled, null if there was none
     */
    internal suspend fun stopObserving(): Unit? {
        mutex.withLock {
            logger.debug("stop invalid user session detection observing")
            // Returns null when no confirmation job was ever assigned, and cancel is a no-op on a
            // finished job.
            return confirmationJob?.cancel()
        }
    }

    /**
     * Fetches the member session to confirm its invalidity.
     * If no session is available, the status is set to INVALIDITY_CONFIRMED, otherwise the statuses are reset.
     */
    suspend fun confirmInvalidSession() {
        // This fetch suspends while the mutex is held, so later connection states wait until it
        // returns.
        val currentSession = checker.fetchSession()

        // Only a successful fetch that returns no session confirms invalidity; the three branches
        // are mutually exclusive.
        if (currentSession is Success && currentSession.value == null ) {
            // Session is confirmed to be invalid
            logger.info("Invalid member session confirmed.")
            statusFlow.value = HealthStatus.INVALIDITY_CONFIRMED
        }

        if (currentSession is Success && currentSession.value != null ) {
            // Session is available, invalidity not confirmed
            logger.info("Invalid member session detected, but not confirmed. Session available.")
            resetStatuses()
        }

        // A failed fetch is not treated as proof of invalidity, so the statuses go back to IDLE
        // for a later retry.
        if (currentSession is Failure) {
            // Session confirmation failed
            logger.info("Invalid member session detected, but not confirmed. Confirmation failed.")
            resetStatuses()
        }
    }

    /** Observation starts from a clean state, so no status is kept from an earlier run. */
    fun onObservationStarted() {
        resetStatuses()
    }

    /**
     * Watches the connection state and the session until the job running this is cancelled
     * (member.HealthCheckJob's two children).
     */
    suspend fun continueObserving() = coroutineScope {
        (HealthCheckJob(this@MemberSessionHealthCheckManager, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    internal fun resetStatuses() {
        logger.debug("Member session health check statuses reset.")
        // Resetting the connection state to IDLE also feeds ValidityResetJob, which then does
        // nothing because IDLE is not DETECTED.
        environment.connectionStateView.value = SessionCheckState.IDLE
        statusFlow.value = HealthStatus.IDLE
    }

    companion object {
        /** The session check's Java frame resumes it in this static form. */
        @JvmStatic
        suspend fun checkAndConfirm(manager: MemberSessionHealthCheckManager, invalidityStatus: SessionCheckState) =
            manager.checkAndConfirm(invalidityStatus)

        // HealthCheckContinuation resumes stopObserving under this name: its frame keeps only
        // the manager and the mutex held across the lock.
        @JvmStatic
        suspend fun checkMemberSession(manager: MemberSessionHealthCheckManager) = manager.stopObserving()
    }
}
