/*
 * Drives the add-email step: it checks whether the user-entered email is vacant, then either
 * re-authenticates the social user or navigates to another screen, and writes the outcome into the
 * view model's stateLiveData. It reads the identity provider, token, display name, intention, use
 * cases and navigation from AddEmailViewModel, so all of those must be set before it runs.
 */
package auth.social

import android.os.Bundle
import auth.signin.SocialLoginInfo
import com.obrezo.app.ui.auth.social.SocialLoginInfoParcelable
import com.obrezo.domain.member.ThirdPartyAuthIntention
import com.obrezo.app.R
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SocialLoginCoroutine(
    private val email: String,
    private val viewModel: AddEmailViewModel
) : suspend (CoroutineScope) -> Unit {

    // Java callers launch it as a coroutine block, handing a completion that the block does not
    // need.
    constructor(email: String, viewModel: AddEmailViewModel, completion: Continuation<*>?) :
        this(email, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {

        val identityProvider = viewModel.identityProvider
        val userToken = viewModel.userToken
        val displayName = viewModel.displayName
        val loginInfo =
            SocialLoginInfo(email, identityProvider, userToken, displayName)
        val state = viewModel.stateLiveData
        // LiveData.setValue must be called on the main thread, so this block has to run on a
        // dispatcher backed by it.
        state.setValue(SocialAuthOutcome.AddEmailInProgress)

        val emailVacantResult = viewModel.isEmailVacantUseCase(email)
        // A failed vacancy check becomes AddEmailError carrying the throwable's localized message,
        // which may be null.
        val authOutcome: SocialAuthOutcome = when (emailVacantResult) {
            is Result.Success -> {
                val emailVacant: Boolean = emailVacantResult.value
                // A vacant email goes straight to reAuthenticateSocialUser, and its outcome
                // becomes the new state.
                if (emailVacant) {
                    viewModel.reAuthenticateSocialUser(loginInfo)
                } else {
                    val intention = viewModel.intention

                    // Only a sign-up whose unregistered state is exactly true goes to the
                    // enter-email screen. A null state counts as false and falls through to the
                    // password screen.
                    if (intention === ThirdPartyAuthIntention.SIGN_UP &&
                        viewModel.onUnregisteredStateUpdateUseCase.repository.unregisteredState.value == true
                    ) {
                        val next = viewModel.navigation
                        val arguments = Bundle()
                        arguments.putBoolean("isInPostPurchaseSignUpFlow", false)
                        next.navigate(next.navController, R.id.action_to_enter_email, arguments)
                    } else {
                        //email exists - have user login w/ password
                        val next = viewModel.navigation
                        val intention1 = viewModel.intention
                        val socialLoginInfoParcelable1 = SocialLoginInfoParcelable(
                            loginInfo.email,
                            loginInfo.provider,
                            loginInfo.token,
                            loginInfo.displayName
                        )
                        val arguments1 = Bundle()
                        arguments1.putParcelable("socialLoginInfo", socialLoginInfoParcelable1)
                        arguments1.putSerializable("thirdPartyAuthIntention", intention1)
                        next.navigate(
                            next.navController,
                            R.id.action_to_enter_password_third_party_login,
                            arguments1
                        )
                    }
                    // Both navigation branches publish AddEmailCompleted once the navigate call
                    // returns.
                    SocialAuthOutcome.AddEmailCompleted
                }
            }
            is Result.Failure -> SocialAuthOutcome.AddEmailError(emailVacantResult.throwable.localizedMessage)
            else -> throw NoWhenBranchMatchedException()
        }
        state.setValue(authOutcome)
    }

}
