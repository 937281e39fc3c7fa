package account;

import app.follow.MemberSessionManager;

/**
 * Tells whether a member is signed in: that is whether a member session is stored.
 */
public final class IsUserLoggedInUseCase {
    public final MemberSessionManager memberSessionManager;

    public IsUserLoggedInUseCase(MemberSessionManager memberSessionManager) {
        this.memberSessionManager = memberSessionManager;
    }

    public final Boolean isLoggedIn() {
        return Boolean.valueOf(this.memberSessionManager.memberSession.getValue() != null);
    }
}
