/*
 * Runs a social identity relink for the given email through the view model's use case. It passes
 * InProgress and then the final SocialIdentityStatus to the view model's state.k.
 */
package auth.social

import app.follow.AuthError as ErrorState
import app.follow.AuthSuccess as SuccessState
import app.login.LoginNavigationActions
import com.obrezo.auth.social.ConfirmPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SocialIdentityRelinkCoroutine(
    private val viewModel: ConfirmPasswordViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    // Java callers launch it as a coroutine block, handing a completion that the block does not
    // need.
    constructor(viewModel: ConfirmPasswordViewModel, email: String, completion: Continuation<*>?) :
        this(viewModel, email)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        state.k(SocialIdentityStatus.InProgress)
        val relinkResult = viewModel.socialIdentityRelinkUseCase.relink(
            viewModel.socialLoginInfo,
            email,
            viewModel.intention
        )
        // Success navigates back, which requires navigation to be a LoginNavigationActions or the
        // cast throws, and yields Completed. An error whose message is exactly "Invalid password"
        // becomes InvalidPassword, and any other error keeps its message. Anything else is logged
        // and becomes Error(null).
        val relinkState: SocialIdentityStatus = when (relinkResult) {
            is SuccessState -> {
                (viewModel.navigation as LoginNavigationActions).navigateBack()
                SocialIdentityStatus.Completed
            }
            is ErrorState -> if (relinkResult.message == "Invalid password") SocialIdentityStatus.InvalidPassword else SocialIdentityStatus.Error(relinkResult.message)
            else -> {
                viewModel.logger.error("IllegalState. Got $relinkResult SocialAuthResult after social identity relink with user provided email & password")
                SocialIdentityStatus.Error(null)
            }
        }
        state.k(relinkState)
    }


}
