/*
 * Runs the one-tap unregistered signup: a flag rejects overlapping runs, the signup result decides
 * whether all-true data preferences are submitted, and each failure becomes an error code emitted
 * to the screen, while SignupContinuation lets Java launch the suspend function as a coroutine
 * block.
 */
package onboarding

import org.joda.time.DateTime
import preferences.DataPreferences
import result.Failure
import result.Success
import app.signup.AuthNavDestination as Navigator
import auth.result.GenericErrorState
import app.follow.MemberSession
import auth.result.NetworkErrorState
import auth.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun OnboardingViewModel.signup() {
    // Ignore repeated taps while a signup is already running
    if (isSigningUp.getAndSet(true)) return
    // Clears any earlier error before a new attempt.
    _signupError.tryEmit(null)
    _enabledState.value = true
    val admin = unregisteredSignupUseCase.invoke()
    val channel = when (admin) {
        is MemberSession -> {
            // Preferences are submitted only for a member session, stamped with the current time
            // and all three answers true; navigation happens only after that submit succeeds.
            when (val saved = submitDataPreferencesUseCase.invoke(
                DataPreferences(DateTime(), true, true, true)
            )) {
                is Success -> {
                    loginCompleteUseCase.invoke("unregistered")
                    (navigation as Navigator).onSignupComplete()
                    SuccessResult(admin)
                }
                is Failure -> ErrorResult(
                    SignupErrorCode.ERROR_SAVING_DATA_PREFERENCES, saved.error.message
                )
            }
        }
        is GenericErrorState -> ErrorResult(SignupErrorCode.COULD_NOT_SIGNUP, null)
        is NetworkErrorState -> ErrorResult(
            SignupErrorCode.COULD_NOT_CONNECT_TO_SERVER, admin.message
        )
        else -> ErrorResult(SignupErrorCode.COULD_NOT_SIGNUP, null)
    }
    _enabledState.value = false
    if (channel is ErrorResult) {
        // The flag is cleared only on error; after a successful signup it stays set, so later
        // calls return at once.
        isSigningUp.set(false)
        _signupError.emit(channel.code)
    }
}

// The signup ends where the onboarding goes on.
private fun Navigator.onSignupComplete() = navigateNext()

private val ErrorResult.code: SignupErrorCode
    get() = error

class SignupContinuation(private val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    // The reload launches it from Java in the view model's scope, handing a completion it does
    // not need.
    constructor(viewModel: OnboardingViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.signup()
}
