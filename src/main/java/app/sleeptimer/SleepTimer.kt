package app.sleeptimer

import config.BuildVariant
import app.content.availability.ContentAvailabilityManager
import app.playback.BaseTrackPlayer
import app.playback.PauseAdIfPlayingAction
import ads.PlaybackStateTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Sleep timer stops playback after a given amount of time.
 */
class SleepTimer(
  internal val scope: CoroutineScope,
  private val player: BaseTrackPlayer,
  private val preferences: PlaybackStateTracker,
  private val playbackController: ContentAvailabilityManager,
  buildVariant: BuildVariant,
) : sleeptimer.SleepTimerManager {
  /**
   * Clock listener
   */
  var onTick: ((Duration) -> Unit)? = null
  /**
   * Selection options
   */
  val delays: Array<Duration>
  /**
   * Time at which playback is stopped
   */
  internal lateinit var targetSleepTime: DateTime
  /**
   * Current sleep timer job
   */
  internal var job: Job? = null

  init {
    val selectionOptions = mutableListOf<Duration>()
    selectionOptions += Duration.ZERO
    // Debug builds get 1, 3 and 5 minute options between zero and 15 minutes, for quick testing.
    if (buildVariant == BuildVariant.DEBUG) {
      // Allows min selections only on debug builds
      selectionOptions += listOf(
        Duration.standardMinutes(1),
        Duration.standardMinutes(3),
        Duration.standardMinutes(5))
    }
    selectionOptions += listOf(
      Duration.standardMinutes(15),
      Duration.standardMinutes(20),
      Duration.standardMinutes(30),
      Duration.standardMinutes(45),
      Duration.standardMinutes(60),
      Duration.standardMinutes(90),
      Duration.standardMinutes(120),
      Duration.standardMinutes(180)
    )
    delays = selectionOptions.toTypedArray()
  }

  @Synchronized
  fun start(timeRemaining: Duration, isPlaybackAvailable: Boolean) {
    // Restarting always cancels the running job first, so at most one ticker runs; listeners
    // briefly see zero.
    cancel()

    // When playback is unavailable the timer stays cancelled and isSleeping reports false.
    if (isPlaybackAvailable) {
      targetSleepTime = DateTime.now().plus(timeRemaining)
      job = scope.launch {
        SleepTimerTicker(this@SleepTimer).run(this)
      }
    }
  }

  @Synchronized
  fun cancel() {
    onTick?.invoke(Duration.ZERO)
    // The job is cleared after cancelling so isSleeping turns false at once.
    job?.cancel()
    job = null
  }

  /**
   * A member's sign-out ends a running timer, as a cancel from the timer screen does.
   */
  override fun clear() = cancel()

  fun isSleeping(): Boolean {
    return job != null
  }

  /**
   * Must not be called before start has set the target time; the result is negative once the
   * target has passed.
   */
  fun remainingTime(): Duration {
    val remainingTime = targetSleepTime.millis - DateTime.now().millis
    return Duration(remainingTime)
  }

  /**
   * The countdown has run out: listeners see zero, playback stops and the tick job ends, as when
   * the ticker reaches the target time.
   */
  internal suspend fun onTimerEnd() {
    onTick?.invoke(Duration.ZERO)
    runTimerAndStop()
    job?.cancel()
    job = null
  }

  // The Java continuation resumes it by its plain name.
  @JvmName("runTimerAndStop")
  internal suspend fun runTimerAndStop() {
    // An active session is paused via the player's action; otherwise playback is stopped outright.
    if (preferences.isPlaying()) {
      player.launch(player.coroutineContext, block = PauseAdIfPlayingAction(player, null) as suspend CoroutineScope.() -> Unit)
    } else {
      player.stopPlayback()
    }
    playbackController.lockContentIfNeeded()
  }
}
