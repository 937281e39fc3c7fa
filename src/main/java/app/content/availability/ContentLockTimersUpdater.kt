/*
 * Turns player status changes into listening-time bookkeeping. A status notification reaches
 * periodicTask, which reads the stream's current value and launches a TrackStatusUpdateJob; that
 * job, under the shared mutex, forwards only changed statuses to onTrackStatusChanged. A playing
 * status records the first tune-in if none exists and starts a ListeningTimeUpdateJob that adds
 * time every tracking period, while any other status cancels it. updaterJob holds the one running
 * loop, and trackStatus holds the last status handled.
 */
package app.content.availability

import app.listening.ContentLockTimerRepository
import app.listening.GetListeningHistory
import app.listening.SendFirstTuneInDate
import logging.Logger2
import app.player.monitor.PlayerInfoStreams
import app.player.monitor.TrackPlayerStatus
import billing.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Duration

class ContentLockTimersUpdater(
    private val timerRepository: ContentLockTimerRepository,
    @JvmField val playerStatusSource: PlayerInfoStreams,
    @JvmField val scope: CoroutineScope
) {
    @JvmField val logger = Logger2("ContentLockTimersUpdater")
    /**
     * Serialises status jobs so comparing and storing trackStatus, and swapping updaterJob, cannot
     * interleave between concurrently launched jobs.
     */
    internal val mutex = Mutex()
    private val trackStatusHandler: () -> Unit = ::handleTrackStatusIfNeeded
    /**
     * Starts as null, so a first null status counts as unchanged and is ignored.
     */
    internal var trackStatus: TrackPlayerStatus? = null
    @JvmField var updaterJob: Job? = null
    // The status listener that screening adds to the player's status stream and removes again when
    // it stops; each status is read from the stream and handled under the mutex.
    @JvmField val periodicTask = Consumer { trackStatusHandler() }

    suspend fun onTrackStatusChanged(trackPlayerStatus: TrackPlayerStatus?) {
        logger.log("onDistinctTrackPlayerStatusChanged $trackPlayerStatus")
        // Only the exact status (true, false) counts as playing; anything else, including null,
        // stops the loop.
        val isPlaying = trackPlayerStatus == PLAYING_STATUS
        if (!isPlaying) {
            logger.log("stopContentListeningTimePeriodicUpdater")
            updaterJob?.cancel()
            updaterJob = null
        } else {
            val now = DateTime.now()
            setFirstTuneInTimestamp(now)

            logger.log("startContentListeningTimePeriodicUpdater")
            // The old loop is cancelled before a new one starts, so two loops never add time
            // together.
            updaterJob?.cancel()
            updaterJob = scope.launch { ListeningTimeUpdateJob(this@ContentLockTimersUpdater).execute(this) }
        }
    }

    /**
     * Writes the timestamp only when no first tune-in is stored, so the earliest playing moment is
     * kept and later plays never overwrite it.
     */
    suspend fun setFirstTuneInTimestamp(timestamp: DateTime) {
        val firstTuneInTimestamp = withContext(timerRepository.dispatcher) {
            GetListeningHistory(timerRepository)()
        }
        if (firstTuneInTimestamp == null) {
            logger.debug("setFirstTuneInTimestamp: $timestamp")
            withContext(timerRepository.dispatcher) {
                SendFirstTuneInDate(timerRepository, timestamp)()
            }
        }
    }

    /**
     * Uses the stream's value at the moment of handling, and launches without waiting so the
     * listener returns at once; the mutex keeps the launched jobs in order.
     */
    private fun handleTrackStatusIfNeeded() {
        val newTrackStatus =
            playerStatusSource.statusStream.value as TrackPlayerStatus?
        TrackStatusUpdateJob(
            this,
            newTrackStatus
        ).also { scope.launch { it.execute() } }
    }

    companion object {
        internal val LISTENING_TIME_TRACKING_PERIOD_DURATION: Duration = Duration.standardSeconds(30L)
        private val PLAYING_STATUS =
            TrackPlayerStatus(true, false)
    }

    internal val timerRepositoryAccess: ContentLockTimerRepository
        get() = timerRepository
}
