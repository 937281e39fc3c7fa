/*
 * Requests a password reset for byGroup as a coroutine block: it passes LOADING to resetState.k,
 * awaits the use case, navigates to a fixed destination on Success, and ends by passing the final
 * state to the same k.
 */
package app.resetpassword

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import result.UnifiedState

class ResetPasswordContinuation(
	private val worker: RequestResetPasswordViewModel,
	private val byGroup: String,
) : suspend (CoroutineScope) -> Unit {

	// Java callers launch it as a coroutine block, handing a completion that the block does not
	// need.
	constructor(worker: RequestResetPasswordViewModel, byGroup: String, completion: Continuation<*>?) :
		this(worker, byGroup)

	override suspend fun invoke(scope: CoroutineScope) {
		worker.resetState.k(ResetPasswordStatus.LOADING)
		val auth = worker.resetState
		val result = worker.requestPasswordResetUseCase.resetPassword(byGroup)
		// IDLE stays for Success and Cancelled; only Failure changes it to EmailError.
		var next: ResetPasswordUiState = ResetPasswordStatus.IDLE
		when (result) {
			UnifiedState.Success -> {
				val navigation = worker.navigation
				navigation.navigate(navigation.navController, 2131427486, null)
			}

			is UnifiedState.Failure -> {
				next = EmailError
			}

			UnifiedState.Cancelled -> {
			}
		}
		auth.k(next)
	}
}
