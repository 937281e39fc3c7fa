package access

import app.content.availability.ContentAvailabilityManager
import availability.FullAccess
import availability.TodayFreeAccess

/**
 * The member's access as the content lock decides it now: every channel while content is
 * unlocked, only today's free channels while it is locked.
 */
class ContentLockAccess(private val contentAvailabilityManager: ContentAvailabilityManager) : AccessStateHolder {
    override val state: AccessState
        get() = AccessState(
            if (contentAvailabilityManager.contentAvailability.value.isUnlocked) FullAccess else TodayFreeAccess
        )
}
