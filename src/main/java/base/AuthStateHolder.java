package base;

import app.follow.MemberSessionManager;

/**
 * The member's session as the login screen's view model holds it: the one member session manager
 * of the application. Nothing reads the view model's field yet.
 */
public final class AuthStateHolder {
    public final MemberSessionManager memberSessionManager;

    public AuthStateHolder(MemberSessionManager memberSessionManager) {
        this.memberSessionManager = memberSessionManager;
    }
}
