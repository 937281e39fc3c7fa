package channels;

import app.analytics.ErrorTracker;
import app.playback4.GetAuthenticatedCalendarDataUseCase;
import app.playback4.GetNextRoutineForRoutineUseCase;
import app.playback4.PlaybackController;
import playback.PlaybackCoroutineScope;
import app.player.monitor.PlayerInfoStreams;
import app.cast.CastProvider;
import app.content.availability.ContentAvailabilityManager;
import app.playback.BaseTrackPlayer;
import app.session.PlaylistTrackLoader;
import events.GetCurrentConsecutiveEventsForChannelUseCase;
import features.AppFeatures;
import javax.inject.Provider;

/**
 * The channel settings as the component wires them. An instance built from providers is their
 * factory: kind 2 gives the routine that follows a routine, over the playlist loader, the feature
 * switches, the error tracker and the two use cases it asks for a channel's events; other kinds
 * give a store over what the five providers hold at that call, and kind 3 the controller that
 * starts playback over the player's side.
 */
public final class SettingsStore implements Provider {
    /** The store itself, over resolved values rather than providers. */
    public static final int RESOLVED = -1;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SettingsStore(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        if (this.kind == RESOLVED) {
            return this;
        }
        if (this.kind == 2) {
            return new GetNextRoutineForRoutineUseCase((PlaylistTrackLoader) value(this.first), (AppFeatures) value(this.second),
                    (ErrorTracker) value(this.third), (GetAuthenticatedCalendarDataUseCase) value(this.fourth),
                    (GetCurrentConsecutiveEventsForChannelUseCase) value(this.fifth));
        }
        if (this.kind == 3) {
            return new PlaybackController((PlayerInfoStreams) value(this.first), (BaseTrackPlayer) value(this.second),
                    (CastProvider) value(this.third), (ContentAvailabilityManager) value(this.fourth),
                    (PlaybackCoroutineScope) value(this.fifth));
        }
        return new SettingsStore(value(this.first), value(this.second), value(this.third), value(this.fourth),
                value(this.fifth), RESOLVED);
    }

    private static Object value(Object provider) {
        return ((Provider) provider).get();
    }
}
