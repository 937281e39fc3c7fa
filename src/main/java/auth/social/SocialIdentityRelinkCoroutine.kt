package auth.social

import app.follow.AuthError as ErrorState
import app.follow.AuthSuccess as SuccessState

internal class SocialIdentityRelinkCoroutine(
    private val viewModel: EpisodeListContinuation,
    private val email: String
) {

    suspend operator fun invoke() {
        val state = viewModel.state
        // Publishes in-progress before the relink call, and the final state after it.
        state.k(SlugContinuation.InProgress)
        val relinkResult = viewModel.socialIdentityRelinkUseCase.relink(
            viewModel.socialLoginInfo,
            email,
            viewModel.intention
        )
        val relinkState: EpisodeContinuation = when (relinkResult) {
            is SuccessState -> {
                (viewModel.navigation as LoginNavigationActions).navigateBack()
                SlugContinuation.Completed
            }
            is ErrorState -> if (relinkResult.message == "Invalid password") InvalidPasswordState else AdsManager2(relinkResult.message)
            else -> {
                viewModel.logger.error("IllegalState. Got $relinkResult SocialAuthResult after social identity relink with user provided email & password")
                AdsManager2(null)
            }
        }
        state.k(relinkState)
    }


}
