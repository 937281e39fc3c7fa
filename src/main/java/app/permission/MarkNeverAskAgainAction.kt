package app.permission

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import permission.NotificationPermissionViewModel

/**
 * Records that the notification permission prompt should not be shown again.
 */
class MarkNeverAskAgainAction(private val holder: NotificationPermissionViewModel) : suspend (CoroutineScope) -> Unit {
    // The primer's buttons launch the action with the completion the launch supplies itself.
    constructor(holder: NotificationPermissionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        holder.markNeverAskNotificationPermissionAgainUseCase.markNeverAskAgain()
    }
}
