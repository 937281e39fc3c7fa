package details;

import ads.AudioAdsManager;
import app.bridge.ObjectWrapper;
import app.channel.ChannelLookup;
import app.inapp2.ChannelPreferences;
import app.player.monitor.PlayerInfoStreams;
import app.schedule.ScheduledEventManager;
import javax.inject.Provider;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import playback.EligibilityChecker;
import playback.MonitorReader;
import playback.PlaybackCoroutineScope;
import presentation.PlaybackPresenter;
import shows.ShowFollowFactory;
import preferences.PreferenceStore;
import streams.StreamLoader;

/**
 * Multi-role holder: [kind] tells which role an instance plays and how the untyped slots first to
 * eighth are used. As a factory it keeps the module in first and its providers after it, and
 * get() looks them up on each call; as a view model it keeps what it works with.
 */
public final class DetailViewModel implements Provider {
    /** Factory of the task screen's view model, over the task module. */
    public static final int TASK_FACTORY = 1;
    /** The task screen's view model, as its factory builds it. */
    public static final int TASK = 2;
    /** The playback detail view model. */
    public static final int PLAYBACK = 3;
    /** The presenter's detail view model. */
    public static final int PRESENTER = 4;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    private DetailViewModel(int kind, Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh, Object eighth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    public DetailViewModel(Object taskModule, Provider contextProvider, Provider errorTrackerProvider,
            Provider showDetailProvider, Provider analyticsProvider, Provider memberProvider,
            Provider memberSessionProvider, Provider schedulerProvider) {
        this(TASK_FACTORY, taskModule, contextProvider, errorTrackerProvider, showDetailProvider, analyticsProvider,
                memberProvider, memberSessionProvider, schedulerProvider);
    }

    public DetailViewModel(PlayerInfoStreams playerInfoStreams, AudioAdsManager audioAdsManager,
            MonitorReader monitorReader, ShowFollowFactory showFollow, DetailViewModel presenterViewModel,
            ChannelPreferences trackPlayerPreferences, ChannelPreferences downloadPreferences,
            EligibilityChecker eligibilityChecker) {
        this(PLAYBACK, playerInfoStreams, audioAdsManager, monitorReader, showFollow, presenterViewModel,
                trackPlayerPreferences, downloadPreferences, eligibilityChecker);
    }

    public DetailViewModel(PreferenceStore preferenceStore, ChannelLookup channelLookup, PlaybackPresenter presenter,
            ObjectWrapper stateTracker, StreamLoader streamLoader, ScheduledEventManager scheduledEventManager,
            PlaybackCoroutineScope playbackCoroutineScope, DefaultScheduler dispatcher) {
        this(PRESENTER, preferenceStore, channelLookup, presenter, stateTracker, streamLoader, scheduledEventManager,
                playbackCoroutineScope, dispatcher);
    }

    @Override
    public final Object get() {
        // Each call builds a new object from what the providers hold then; only the factory roles
        // provide anything.
        switch (this.kind) {
            case TASK_FACTORY:
                return new DetailViewModel(TASK, this.first, value(this.second), value(this.third), value(this.fourth),
                        value(this.fifth), value(this.sixth), value(this.seventh), value(this.eighth));
            default:
                throw new IllegalStateException("Not a factory: kind " + this.kind);
        }
    }

    private static Object value(Object provider) {
        return ((Provider) provider).get();
    }
}
