package engine;

import app.follow.MemberSessionManager;

/**
 * The engine's event source: the favourites' show details seen through the member session. Its
 * factory builds it once and the schedule factories read it from there.
 */
public final class EngineEvents {
    public final Object showDetail;
    public final MemberSessionManager memberSessionManager;

    public EngineEvents(Object showDetail, MemberSessionManager memberSessionManager) {
        this.showDetail = showDetail;
        this.memberSessionManager = memberSessionManager;
    }
}
