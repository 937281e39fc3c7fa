package trackplayer

import com.obrezo.app.TrackPlayerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Redraws the playback notification (id 1, as onStartCommand posts it) from the service's current
 * metadata and state. Only a started service, whose listeners are subscribed, has its notification
 * up: after a stop there is nothing to redraw, and redrawing would post it again.
 */
class NotificationUpdateTask(
    private val service: TrackPlayerService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!service.listenersSubscribed) return
        withContext(Dispatchers.Main) {
            service.mediaNotificationManager.notificationManager.notify(1, service.buildNotification())
        }
    }
}
