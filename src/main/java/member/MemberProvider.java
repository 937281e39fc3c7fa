package member;

import app.follow.Member;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;

/**
 * The member of the stored session, for screens that act only when someone is logged in.
 */
public final class MemberProvider {
    public final MemberSessionManager memberSessionManager;

    public MemberProvider(MemberSessionManager memberSessionManager) {
        this.memberSessionManager = memberSessionManager;
    }

    /** The logged-in member, or null when there is no session. */
    public final Member getMember() {
        MemberSession session = (MemberSession) memberSessionManager.memberSession.getValue();
        return session != null ? session.member : null;
    }
}
