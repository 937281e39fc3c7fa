package library;

import app.content.availability.ContentAvailabilityManager;
import app.content.availability.ContentLockReadinessChecker;
import app.content.availability.ContentLockTimersUpdater;
import app.follow.MemberSessionManager;
import app.premium.billing.PremiumStatusManager;
import kotlinx.coroutines.CoroutineScope;

/**
 * The library of what the player can reach, as the component and the playback side name the
 * content availability manager: the one instance decides what content is open to the listener.
 */
public final class LibraryStore extends ContentAvailabilityManager {
    public LibraryStore(PremiumStatusManager userRepository, MemberSessionManager memberSessionManager,
            ContentLockReadinessChecker readinessChecker, ContentLockTimersUpdater intervalUpdates, CoroutineScope scope) {
        super(userRepository, memberSessionManager, readinessChecker, intervalUpdates, scope);
    }
}
