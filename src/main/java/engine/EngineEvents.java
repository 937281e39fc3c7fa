package engine;

import app.follow.MemberSessionChecker;
import app.follow.MemberSessionManager;
import app.pagecache.ChannelRepository;

/**
 * The engine's event source: the favourites' show details seen through the member session. Its
 * factory builds it once and the schedule factories read it from there.
 */
public final class EngineEvents {
    public final Object showDetail;
    public final MemberSessionManager memberSessionManager;
    // The member's followed channels: the show details are the followed items' channel store, read
    // for the member of the session, as the component's followed-channels manager reads them.
    public final MemberSessionChecker followedChannels;

    public EngineEvents(Object showDetail, MemberSessionManager memberSessionManager) {
        this.showDetail = showDetail;
        this.memberSessionManager = memberSessionManager;
        this.followedChannels = new MemberSessionChecker((ChannelRepository) showDetail, memberSessionManager);
    }
}
