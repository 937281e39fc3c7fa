/*
 * Runs one Facebook login: it notifies the view model, passes ChannelDatabase to state.k and
 * authenticates through facebookAuthUseCase. It then converts the result to an outcome, passes
 * that to state.k and hands it to handleAuthOutcome.
 */
package auth.social

import auth.signin.AuthDataSource

internal class FacebookLoginCoroutine(
    private val viewModel: AcknowledgeResult,
    private val loginInfo: AuthDataSource
) {

    suspend operator fun invoke() {
        viewModel.onSocialLoginStarted("Facebook")
        viewModel.state.k(ChannelDatabase)
        val result = viewModel.facebookAuthUseCase.authenticateWithFacebook(loginInfo, viewModel.resolveIntention())
        val authOutcome = viewModel.toAuthOutcome(result)
        viewModel.state.k(authOutcome)
        viewModel.handleAuthOutcome(authOutcome, "Facebook")

    }

}
