package app.permission

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import permission.NotificationPermissionViewModel

import app.notifications.permission.NotificationRetentionPolicy as MarkAskNotificationPermissionLaterUseCase
import org.joda.time.DateTime

class MarkAskLaterAction(private val holder: NotificationPermissionViewModel) : suspend (CoroutineScope) -> Unit {
    // The primer's buttons launch the action with the completion the launch supplies itself.
    constructor(holder: NotificationPermissionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The stored date is midnight at the start of the day the retention period ends, so it may
     * come earlier than exactly now plus the period.
     */
    suspend operator fun invoke() {
        // Ask again from the start of the day once the delay has passed
        holder.markAskNotificationPermissionLaterUseCase.markDoNotAskBefore(
            DateTime.now().plus(MarkAskNotificationPermissionLaterUseCase.retentionPeriod).toLocalDateTime().withTime(
                0, 0, 0, 0
            )
        )
    }
}
