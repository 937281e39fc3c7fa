package tracks;

import app.follow.MemberSessionManager;

/**
 * Finds tracks for the member whose session the manager holds.
 */
public final class TrackFinder {
    public final MemberSessionManager memberSessionManager;

    public TrackFinder(MemberSessionManager memberSessionManager) {
        this.memberSessionManager = memberSessionManager;
    }
}
