/*
 * Scans a batch of track votes and, on the first up-vote, queues the optional registration prompt,
 * stores false for the like flag and stops listening for like updates.
 */
package app.dorteto

import kotlinx.coroutines.CoroutineScope
import app.vote.TrackVote
import app.vote.VoteType

/**
 * Called when a like update occurs.
 */
class LikePromptCoroutine(
    private val likes: List<TrackVote>,
    private val owner: RegistrationPromptManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (likes.isEmpty()) return

        // The return ends the loop after the first UP vote, so several up-votes queue one prompt;
        // a batch without any changes nothing.
        for (trackVote in likes) {
            if (trackVote.voteType == VoteType.UP) {
                owner.logger.debug("like update detected - should show optional registration prompt")
                owner.enqueuePrompt(OptionalPrompt.OPTIONAL)

                owner.featureFlags.store.setBoolean("shouldShowRegistrationPromptOnLike", false)

                owner.logger.info("unsubscribing from like updates")
                owner.likeController.stopListeningForUpdates(owner.likeListener)
                return
            }
        }
    }
}
