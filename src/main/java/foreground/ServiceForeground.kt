package foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** Starting the playback service in the foreground from API 29, where its type is declared. */
object ServiceForeground {
    /** Notification id 1, as the older start uses, with the media playback service type. */
    @JvmStatic
    fun start(service: Service, notification: Notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
    }
}
