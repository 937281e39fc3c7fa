/*
 * Holds the thirteen playback collaborators given to the constructor as public final fields, and
 * acts as an EpisodePlayer. To play, it wraps the show and episode in a player context and passes
 * both that context and itself to startEpisode, which reaches these fields through this presenter.
 */
package presentation;

import app.di2.FeatureFactory;
import app.inapp2.ChannelPreferences;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.ShowEpisodePlayerContext;
import app.schedule.Episode;
import app.schedule.Show;
import com.google.firebase.messaging.n_2;
import engine.EngineState;
import events.GetCurrentConsecutiveEventsForChannelUseCase;
import factories.PreferenceFactory;
import kotlin.coroutines.Continuation;
import playback.ContextResolver;
import playback.EpisodePlayer;
import playback.EpisodeStarterKt;
import playback.MonitorReader;
import playback.PlayRequestHandler;
import preferences.PreferenceStore;
import syncing.SyncState;

/**
 * Presents playback: what is playing, how a play request is handled and which events follow on
 * the channel. Every part is its own, so two presenters share only what the component shares.
 */
public final class PlaybackPresenter implements EpisodePlayer {
    public final PreferenceStore preferenceStore;
    public final MonitorReader monitorReader;
    /**
     * downloadPreferences and trackPlayerChannelPreferences have the same type,
     * ChannelPreferences, so swapping the two constructor arguments still compiles and silently
     * exchanges them.
     */
    public final ChannelPreferences downloadPreferences;
    public final PreferenceFactory trackPlayerPreferences;
    public final PlayRequestHandler playRequestHandler;
    public final ChannelPreferences trackPlayerChannelPreferences;
    public final ContextResolver contextResolver;
    public final PlayerInfoStreams playerInfoStreams;
    public final FeatureFactory queueFeature;
    public final n_2 playbackMessaging;
    public final GetCurrentConsecutiveEventsForChannelUseCase consecutiveEventsUseCase;
    public final SyncState syncState;
    public final EngineState engineState;

    /**
     * Each argument is assigned to its field of the same name and nothing else is done, so a null
     * argument is kept as given.
     */
    public PlaybackPresenter(PreferenceStore preferenceStore, MonitorReader monitorReader,
            ChannelPreferences downloadPreferences, PreferenceFactory trackPlayerPreferences,
            PlayRequestHandler playRequestHandler, ChannelPreferences trackPlayerChannelPreferences,
            ContextResolver contextResolver, PlayerInfoStreams playerInfoStreams, FeatureFactory queueFeature,
            n_2 playbackMessaging, GetCurrentConsecutiveEventsForChannelUseCase consecutiveEventsUseCase,
            SyncState syncState, EngineState engineState) {
        this.preferenceStore = preferenceStore;
        this.monitorReader = monitorReader;
        this.downloadPreferences = downloadPreferences;
        this.trackPlayerPreferences = trackPlayerPreferences;
        this.playRequestHandler = playRequestHandler;
        this.trackPlayerChannelPreferences = trackPlayerChannelPreferences;
        this.contextResolver = contextResolver;
        this.playerInfoStreams = playerInfoStreams;
        this.queueFeature = queueFeature;
        this.playbackMessaging = playbackMessaging;
        this.consecutiveEventsUseCase = consecutiveEventsUseCase;
        this.syncState = syncState;
        this.engineState = engineState;
    }

    // The episode is played as a tune-in to its context; see EpisodeStarter.
    @Override
    public final Object play(Show show, Episode episode, Continuation continuation) {
        // The returned Object is whatever startEpisode returns for the caller's continuation.
        // Under Kotlin's suspend calling convention, that can be the suspension marker instead of
        // a finished result, so callers must handle both.
        return EpisodeStarterKt.startEpisode(this, new ShowEpisodePlayerContext(show, episode), continuation);
    }
}
