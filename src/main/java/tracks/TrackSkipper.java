package tracks;

import app.follow.MemberSessionManager;

/**
 * Skips tracks for the member whose session the manager holds; how many skips a member has
 * depends on that session.
 */
public final class TrackSkipper {
    public final MemberSessionManager memberSessionManager;

    public TrackSkipper(MemberSessionManager memberSessionManager) {
        this.memberSessionManager = memberSessionManager;
    }
}
