package app.resetpassword

import kotlinx.coroutines.CoroutineScope
import result.UnifiedState

class ResetPasswordContinuation(
	private val worker: ResetPasswordViewModel,
	private val byGroup: String,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Loading is published before the suspending call so the screen shows progress while the
		// reset runs.
		worker.auth.k(ResetPasswordScreen.Loading)
		val auth = worker.auth
		val result = worker.resetPasswordUseCase.resetPassword(byGroup)
		// Idle is the default, so success and cancellation both leave the screen idle once the
		// call returns.
		var next: ResetPasswordUiState = ResetPasswordScreen.Idle
		when (result) {
			UnifiedState.Success -> {
				val navigation = worker.navigation
				navigation.navigate(navigation.controller, 2131427486, null)
			}

			is UnifiedState.Failure -> {
				next = ResetPasswordNext.error
			}

			UnifiedState.Cancelled -> {
			}
		}
		auth.k(next)
	}
}
