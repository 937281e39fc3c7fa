/*
 * Checks the email and password, publishes a login state through viewModel.loginState.k, and stops
 * early when either field is empty. Otherwise it signs in through genericHolder.loginWithEmail and
 * turns each sign-in result into a success or error state. EmailLoginCoroutine wraps the same call
 * as a suspend block that takes a CoroutineScope. Its extra constructor accepts a continuation and
 * ignores it.
 */
package app.login2

import auth.signin.EmailSignInFailure
import auth.signin.EmailSignInNetworkError
import auth.signin.EmailSignInSuccess
import auth.signin.InvalidEmailOrPassword
import app.login.LoginNavigationActions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun emailLogin(
    viewModel: LoginViewModel,
    email: String,
    password: String,
) {
    // An empty field gives a FieldError that flags which of the two is empty; for example, email
    // "a@b" with an empty password gives FieldError(false, true).
    val validationState =
        if (email.isEmpty() || password.isEmpty()) {
            FieldError(
                email.isEmpty(),
                password.isEmpty(),
            )
        } else {
            LoginIdle.INSTANCE
        }
    // The state is published before the early return, so a valid submission first resets to
    // LoginIdle ahead of the sign-in call, and an invalid one shows its field errors.
    viewModel.loginState.k(validationState)
    if (validationState is FieldError) {
        return
    }

    when (val result = viewModel.genericHolder.loginWithEmail(email, password)) {
        is EmailSignInSuccess -> {
            // On success, login completion and navigation run before LoginSuccess is published;
            // the cast throws ClassCastException if loginNavigation is not a
            // LoginNavigationActions.
            viewModel.loginCompleteUseCase.onLoginComplete("Email")
            (viewModel.loginNavigation as LoginNavigationActions).openLoggedInArea()
            viewModel.loginState.k(LoginSuccess(result.session))
        }

        is InvalidEmailOrPassword -> {
            viewModel.loginState.k(LoginError(LoginErrorCode.INVALID_EMAIL_OR_PASSWORD, null))
        }

        is EmailSignInFailure -> {
            viewModel.loginState.k(LoginError(LoginErrorCode.COULD_NOT_LOGIN, null))
        }

        is EmailSignInNetworkError -> {
            // Only the network error passes the result's message into the state; the other errors
            // pass null.
            viewModel.loginState.k(
                LoginError(LoginErrorCode.COULD_NOT_CONNECT_TO_SERVER, result.message),
            )
        }
    }
}

/**
 * The email login as the block that the login button launches in the view model's scope.
 */
internal class EmailLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    // Java callers launch it as a coroutine block, handing a completion that the block does not
    // need.
    constructor(viewModel: LoginViewModel, email: String, password: String, completion: Continuation<*>?) :
        this(viewModel, email, password)

    override suspend fun invoke(scope: CoroutineScope) = emailLogin(viewModel, email, password)
}
