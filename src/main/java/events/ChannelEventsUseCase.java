package events;

import app.analytics.ErrorTracker;
import app.follow.FollowSyncPair;
import app.history.PostTrackToHistoryUseCase;
import app.paging.UpcomingEventsRepositoryImpl;
import app.player.monitor.PlayerContextHolder;
import javax.inject.Provider;
import preferences.PreferenceStore;

/**
 * The channel's events, as the component wires them. An instance built from providers is their
 * factory: kind 0 gives the channel's consecutive events on air over the feature switches, the
 * upcoming events and the error tracker; kind 1 the track player's history use case over the
 * listen histories (the engine state) and the context the player plays from (the monitor state);
 * the others give a use case over what their providers hold at that call.
 */
public final class ChannelEventsUseCase implements Provider {
    /** Factory of the channel's consecutive events. */
    public static final int CONSECUTIVE_EVENTS = 0;
    /** The use case itself, over resolved values rather than providers. */
    public static final int RESOLVED = -1;
    /** The track player's history use case, over the engine state and the monitor state. */
    public static final int ENGINE = 1;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    private ChannelEventsUseCase(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ChannelEventsUseCase(Provider engineStateProvider, Provider monitorStateProvider) {
        this(ENGINE, engineStateProvider, monitorStateProvider, null);
    }

    public ChannelEventsUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this(kind, firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        if (this.kind == RESOLVED) {
            return this;
        }
        if (this.kind == CONSECUTIVE_EVENTS) {
            return new GetCurrentConsecutiveEventsForChannelUseCase((PreferenceStore) value(this.first), (UpcomingEventsRepositoryImpl) value(this.second),
                    (ErrorTracker) value(this.third));
        }
        if (this.kind == ENGINE) {
            return new PostTrackToHistoryUseCase((FollowSyncPair) value(this.first), (PlayerContextHolder) value(this.second));
        }
        return new ChannelEventsUseCase(RESOLVED, value(this.first), value(this.second), value(this.third));
    }

    private static Object value(Object provider) {
        return provider == null ? null : ((Provider) provider).get();
    }
}
