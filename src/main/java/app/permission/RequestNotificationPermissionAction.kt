/*
 * Records that the notification permission prompt must never be asked again, then starts the
 * system permission request; the action runs either as a suspend function of a coroutine scope or
 * by direct call.
 */
package app.permission

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import permission.NotificationPermissionViewModel

class RequestNotificationPermissionAction(private val holder: NotificationPermissionViewModel) : suspend (CoroutineScope) -> Unit {
    // The primer's buttons launch the action with the completion the launch supplies itself.
    constructor(holder: NotificationPermissionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(holder)

    /**
     * The scope is ignored; both entry points do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Stored first, so the flag is already set if the system request fails.
        holder.markNeverAskNotificationPermissionAgainUseCase.markNeverAskAgain()
        holder.askSystemNotificationPermissionUseCase.requestNotificationPermission()
    }
}
