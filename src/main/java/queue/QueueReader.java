package queue;

import access.AccessState;
import access.AccessStateHolder;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;
import app.premium.billing.Active;
import app.premium.billing.PremiumStatusManager;
import availability.FullAccess;
import availability.TodayFreeAccess;
import library.LibraryStore;

/**
 * Reads the member's access from the library: its premium status and member session. The kind
 * tells the two readers apart: the favourites' preferences take one, the library screen the other.
 */
public final class QueueReader implements AccessStateHolder {
    public final LibraryStore libraryStore;
    public final int kind;

    public QueueReader(LibraryStore libraryStore, int kind) {
        this.libraryStore = libraryStore;
        this.kind = kind;
    }

    /**
     * The access the content lock gives the member now, from the library's premium status and
     * member session as the lock decides them: premium or free content left plays everything, a
     * member whose free content is used up plays only today's free channels.
     */
    @Override
    public final AccessState getState() {
        PremiumStatusManager premiumStatus = libraryStore.userRepository;
        if (premiumStatus.statusFlow.getValue() instanceof Active) {
            return new AccessState(FullAccess.INSTANCE);
        }
        MemberSession session = libraryStore.memberSessionManager.getSessionState().getValue();
        // Without a session there is no member whose free content could be used up.
        boolean exhausted = session != null && session.member != null
                && Boolean.TRUE.equals(session.member.isFreeContentExhausted);
        return new AccessState(exhausted ? TodayFreeAccess.INSTANCE : FullAccess.INSTANCE);
    }
}
