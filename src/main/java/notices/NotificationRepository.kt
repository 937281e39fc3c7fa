package notices

import app.user.KeyValueStore
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The member's answer to the generic notice, kept in the app's settings under the key the legacy
 * data migration carries over ("shouldShowGenericNotification").
 */
class NotificationRepository(private val settings: KeyValueStore) {

    /** The member has acknowledged the notice, so it is not shown again. */
    suspend fun markGenericNotificationSeen() {
        // The button's dialog goes at once, and the scope the mark runs in with it: the mark is
        // not cancelled with them, or the notice would show again.
        withContext(NonCancellable) {
            settings.setBooleanSetting(SHOULD_SHOW_GENERIC_NOTIFICATION, false)
        }
    }

    private companion object {
        const val SHOULD_SHOW_GENERIC_NOTIFICATION = "shouldShowGenericNotification"
    }
}
