/*
 * Tracks which registration prompt, if any, is waiting for an unregistered member.
 * onUnregisteredChanged adds or removes listeners on the like controller and three follow-related
 * repositories, and starts or cancels one coroutine that collects the premium status flow. Every
 * listener callback and every premium emission goes through updatePromptState, which writes
 * promptState. The state is exposed read-only as publicPromptState, and markPromptShown resets it
 * to null.
 */
package app.dorteto

import bus.ApplicationCoroutineScope as ApplicationScope
import app.follow.FollowItemSync
import app.follow.FollowSync
import app.follow.MemberSessionChecker
import app.follow.MemberSessionManager
import app.vote.PlaylistRepository
import logging.Logger2 as Logger
import app.user.KeyValueStore as DataPreferences
import app.premium.billing.PremiumStatusManager
import app.premium.billing.Active
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manages the prompt state for force-register when user tries to follow or like content.
 */
class RegistrationPromptManager(
    val memberSessionManager: MemberSessionManager,
    val playerRepository: PremiumStatusManager,
    private val likeController: PlaylistRepository,
    private val followRepository: MemberSessionChecker,
    private val favoriteRepository: FollowSync,
    private val notificationRepository: FollowItemSync,
    private val featureFlags: DataPreferences,
    @JvmField val scope: ApplicationScope,
) {

    @JvmField
    val logger = Logger("RegistrationPromptManager")
    private val promptState = MutableStateFlow<PromptState?>(null)
    val publicPromptState: StateFlow<PromptState?> = promptState
    /**
     * Ensures that only one premium collector runs across repeated true calls; it is reset on the
     * other branch so that a later true call launches a new one.
     */
    private val subscribed = AtomicBoolean(false)
    private var premiumJob: Job? = null

    /**
     * Each listener is kept in a field so that the instance passed to addListener is the same one
     * later passed to removeListener.
     */
    private val likeListener = { _: Boolean ->
        updatePromptState(PromptState.OnLike)
    }

    /**
     * The follow, favorite and playlist listeners all map to OnFollow, but each repository gets
     * its own instance.
     */
    private val followListener = { _: Boolean ->
        updatePromptState(PromptState.OnFollow)
    }

    private val favoriteListener = { _: Boolean ->
        updatePromptState(PromptState.OnFollow)
    }

    private val playlistListener = { _: Boolean ->
        updatePromptState(PromptState.OnFollow)
    }

    suspend fun onUnregisteredChanged(isUnregistered: Boolean?) {
        logger.log("isUnregistered:$isUnregistered state update")
        // Both null and false take this branch.
        if (isUnregistered != true) {
            logger.log("unsubscribing from like updates")
            likeController.removeListener(likeListener)
            unsubscribeFromFollowUpdates()
            premiumJob?.cancel(null)
            subscribed.set(false)
        } else {
            // These run on every true call; only the premium collector below is limited to one by
            // getAndSet.
            subscribeToLikeUpdates()
            subscribeToFollowUpdates()

            if (!subscribed.getAndSet(true)) {
                logger.log("subscribing to premium state updates")
                premiumJob = scope.launch {
                    playerRepository.statusFlow.collect {
                        // A premium status emission ends an OnLike prompt. It also ends an
                        // OnFollow prompt unless the member is still unregistered and the status
                        // is Active.
                        updatePromptState(null)
                    }
                }
            }
        }
    }

    /**
     * Example: if the current state is OnFollow, the member is unregistered and the status is
     * Active, an incoming OnLike or null leaves it at OnFollow. If the status is anything else,
     * the incoming state replaces it. From OnLike or null, the incoming state always wins.
     */
    fun updatePromptState(state: PromptState?) {
        val currentState = promptState.value
        val newState = when (currentState) {
            PromptState.OnFollow -> when {
                memberSessionManager.sessionState.value?.member?.isUnregistered == true &&
                    playerRepository.statusFlow.value is Active ->
                    // keep the current state while unregistered and the premium state is active
                    currentState
                else ->
                    state
            }
            PromptState.OnLike, null ->
                state
        }
        if (newState != currentState) {
            promptState.value = newState
        }
    }

    suspend fun subscribeToLikeUpdates() {
        // The like listener is added only when this setting is true; otherwise likes never change
        // the prompt state.
        if (featureFlags.getBooleanSetting("shouldShowRegistrationPromptOnLike", true)) {
            logger.log("subscribing to like updates")
            likeController.addListener(likeListener)
        }
    }

    suspend fun subscribeToFollowUpdates() {
        if (featureFlags.getBooleanSetting("shouldShowRegistrationPromptOnFollow", true)) {
            logger.log("subscribing to follow updates")
            followRepository.addListener(followListener)
            favoriteRepository.addListener(favoriteListener)
            notificationRepository.addListener(playlistListener)
        }
    }

    fun unsubscribeFromFollowUpdates() {
        // Removal does not check the feature flag, so listeners added while the flag was on are
        // still removed.
        logger.log("unsubscribing from follow updates")
        followRepository.removeListener(followListener)
        favoriteRepository.removeListener(favoriteListener)
        notificationRepository.removeListener(playlistListener)
    }

    /**
     * The prompt asked for has been shown, so it is no longer pending; a later like or follow
     * asks for it again.
     */
    suspend fun markPromptShown() {
        // This write skips updatePromptState, so it also clears an OnFollow state that the premium
        // check would keep.
        promptState.value = null
    }

    companion object {
        /** The vote's Java frame resumes the unregistered-state change in this static form. */
        @JvmStatic
        suspend fun onUnregisteredChanged(manager: RegistrationPromptManager, isUnregistered: Boolean?) =
            manager.onUnregisteredChanged(isUnregistered)
    }
}
