/*
 * Runs one GooglePlus login: it notifies the view model, passes LastUpdateEntity to state.k and
 * logs in through googleAuthUseCase. It then converts the result to an outcome, passes that to
 * state.k and hands it to handleAuthOutcome.
 */
package auth.social

import auth.signin.AuthDataSource

internal class GooglePlusLoginCoroutine(
    private val viewModel: AcknowledgeResult,
    private val loginInfo: AuthDataSource
) {
    suspend operator fun invoke() {
        viewModel.onSocialLoginStarted("GooglePlus")
        viewModel.state.k(LastUpdateEntity)
        val result = viewModel.googleAuthUseCase.loginWithGoogle(
            loginInfo,
            viewModel.resolveIntention()
        )
        val authOutcome = viewModel.toAuthOutcome(result)
        viewModel.state.k(authOutcome)
        viewModel.handleAuthOutcome(authOutcome, "GooglePlus")
    }
}
