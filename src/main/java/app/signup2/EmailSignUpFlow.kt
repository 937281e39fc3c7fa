package app.signup2

import app.analytics.AppsFlyerTracker
import app.analytics.CleverTapTracker
import app.analytics.SessionEventLogger
import app.di.providers.ProviderFactory
import app.premium.billing.Active
import app.signup.AuthNavDestination
import com.obrezo.app.R
import javax.inject.Provider
import auth.result.ErrorResult
import auth.result.InvalidEmailOrPasswordResult
import auth.result.NetworkErrorResult
import auth.result.SuccessResult
import auth.result.PostPurchaseResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmailSignUpFlow(
    private val viewModel: SignupEmailViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    // Java callers launch it as a coroutine block, handing a completion that the block does not
    // need.
    constructor(viewModel: SignupEmailViewModel, email: String, password: String, completion: Continuation<*>?) :
        this(viewModel, email, password)

    override suspend fun invoke(scope: CoroutineScope) {
        val inputFlowResult = when {
            // Either field empty stops here, reporting which ones, without calling the sign-up use
            // case.
            email.isEmpty() || password.isEmpty() -> {
                MissingFieldsInput(
                    emailError = email.isEmpty(),
                    passwordError = password.isEmpty()
                )
            }
            else -> ValidSignUpInput
        }
        // The input check result is published even when valid, before the network call.
        viewModel.signUpState.k(inputFlowResult)
        if(inputFlowResult is MissingFieldsInput) return
        val signUpResult = viewModel.signupEmailUseCase.signUpWithEmail(email, password)

        when (signUpResult) {
            is SuccessResult -> {
                // Registration completion runs only for a newly signed-up member; a null member
                // skips it.
                signUpResult.session.member?.let { member ->
                    if (member.isNewlySignedUp) {
                        viewModel.emailRegistrationCompleteUseCase(email)
                    }
                }
                viewModel.navigation.openLoggedInArea()
                viewModel.signUpState.k(SignUpSuccess(signUpResult.session))
            }
            PostPurchaseResult -> {
                // Passes whether premium status is currently Active, read once at this moment.
                viewModel.navigation.openPostPurchasePaymentAuthorization(viewModel.onPremiumStatusUpdateUseCase.premiumStatusManager.statusFlow.value is Active)
                viewModel.signUpState.k(SignUpNoOp)
            }

            is InvalidEmailOrPasswordResult -> {
                viewModel.signUpState.k(
                    SignUpError(
                        emailMessage = signUpResult.emailErrorMessage,
                        passwordMessage = signUpResult.passwordErrorMessage,
                    )
                )
            }

            is NetworkErrorResult,
            is ErrorResult -> {
                // Network and generic errors leave no field messages, unlike invalid email or
                // password.
                viewModel.signUpState.k(SignUpIgnored)
            }

        }
    }
}

/**
 * The email registration's completion, as the sign-up screen builds it (ProviderFactory kind 4:
 * push tracker first, the session log's provider second, marketing tracker third). The new member
 * is counted by the marketing tracker, known to the push tracker by the email it signed up with,
 * and the sign-up goes to the session's event log under the name the social sign-ups use.
 */
private operator fun ProviderFactory.invoke(email: String) {
    (third as AppsFlyerTracker).logEvent("af_complete_registration")
    (first as CleverTapTracker).cleverTap?.onUserLogin(mapOf<String, Any>("Email" to email))
    ((second as Provider<*>).get() as SessionEventLogger).logSessionEvent("Signup_Complete", mapOf("Platform" to "Email"))
}

/**
 * The email sign-up ended while a purchase waits for the account. A purchase the store already
 * reports active needs nothing more, so the member goes on to the logged-in area; otherwise the
 * premium screen takes the member on to authorise the payment.
 */
private fun AuthNavDestination.openPostPurchasePaymentAuthorization(isPremiumActive: Boolean) {
    if (isPremiumActive) {
        openLoggedInArea()
    } else {
        navigate(navController, R.id.action_to_premium_screen, null)
    }
}
