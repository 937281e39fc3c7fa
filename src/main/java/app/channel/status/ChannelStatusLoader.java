package app.channel.status;

import app.follow.MemberSessionStore;
import app.session.SessionRequester;
import app.skip.api.SkipServiceWrapper;
import app.track.CurrentTrackSource;

/**
 * What the channel screen needs to tell a channel's status: the channel service, the playing
 * track, the session request and the member's stored session.
 */
public final class ChannelStatusLoader {
    public final SkipServiceWrapper channelService;
    public final CurrentTrackSource currentTrackSource;
    public final SessionRequester sessionRequester;
    public final MemberSessionStore sessionStore;

    public ChannelStatusLoader(SkipServiceWrapper channelService, CurrentTrackSource currentTrackSource,
            SessionRequester sessionRequester, MemberSessionStore sessionStore) {
        this.channelService = channelService;
        this.currentTrackSource = currentTrackSource;
        this.sessionRequester = sessionRequester;
        this.sessionStore = sessionStore;
    }
}
