/*
 * Builds one of two player-session objects from five injected inputs, with the branch chosen by
 * which constructor ran. The five-provider constructor fixes kind 0 and takes
 * SharedInstances.executor as the fifth input; get then assembles a SleepTimer from the track
 * player, ad status tracker, availability manager, build variant and coroutine scope. The
 * six-provider constructor fixes kind 1, and get assembles a TrackPlayerPerformanceMonitor from
 * the info streams, ping repository, session manager, recorder and context holder. Every call
 * reads all five providers and returns a new object.
 */
package app.di.providers;

import ads.PlaybackStateTracker;
import app.ads.BuildVariant;
import app.content.availability.ContentAvailabilityManager;
import javax.inject.Provider;
import app.follow.MemberSessionManager;
import app.ping.PingRepository;
import app.playback.BaseTrackPlayer;
import app.playlist.ui.AppHelpers;
import app.playlist.ui.ScopeModule;
import app.player.monitor.PlayerContextHolder;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TrackPlayerPerformanceMonitor;
import app.scope.CoroutineScopeHolder;
import app.session.ChannelRecorder;
import app.shared.SharedInstances;
import kotlin.jvm.internal.Intrinsics;
import app.sleeptimer.SleepTimer;

public final class PlayerSessionProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  /**
   * Yields BaseTrackPlayer for kind 0 and PlayerInfoStreams for kind 1; each of the five source
   * fields changes type with kind in the same way.
   */
  public final Provider source;

  public final Provider secondSource;

  public final Provider thirdSource;

  public final Provider fourthSource;

  public final Provider fifthSource;

  public PlayerSessionProvider(
      AppHelpers module,
      Provider source,
      Provider secondSource,
      Provider thirdSource,
      Provider fourthSource) {
      kind = 0;

      // The shared provider is bound as fifthSource, and get casts its value to
      // CoroutineScopeHolder for the SleepTimer.
      final ScopeModule profileCryptoAdapter = SharedInstances.executor;

      this.module = module;
      this.source = source;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      fifthSource = profileCryptoAdapter;
  }

  public PlayerSessionProvider(
      AppHelpers module,
      Provider source,
      Provider secondSource,
      Provider thirdSource,
      Provider fourthSource,
      Provider fifthSource) {
      // Any kind other than 0 reaches the performance-monitor branch; this constructor uses 1.
      this.kind = 1;
      this.module = module;
      this.source = source;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      this.fifthSource = fifthSource;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final BaseTrackPlayer trackPlayer = ((BaseTrackPlayer) source.get());
              final PlaybackStateTracker adPlayerStatusManager = ((PlaybackStateTracker) secondSource.get());
              final ContentAvailabilityManager contentAvailabilityManager =
                  ((ContentAvailabilityManager) thirdSource.get());
              final BuildVariant buildType = ((BuildVariant) fourthSource.get());
              // All five providers are read before any null check, so each one's get runs even if
              // an earlier value is null.
              final CoroutineScopeHolder coroutineScope = ((CoroutineScopeHolder) fifthSource.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(trackPlayer, "trackPlayer");
              Intrinsics.checkNotNullParameter(adPlayerStatusManager, "adPlayerStatusManager");
              Intrinsics.checkNotNullParameter(contentAvailabilityManager, "contentAvailabilityManager");
              Intrinsics.checkNotNullParameter(buildType, "buildType");
              Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
              // The scope is passed first to SleepTimer although it was read last, so the argument
              // order differs from the provider order.
              return new SleepTimer(coroutineScope, trackPlayer, adPlayerStatusManager, contentAvailabilityManager, buildType);
          default:
              final PlayerInfoStreams trackPlayerInfoStream = ((PlayerInfoStreams) source.get());
              final PingRepository pingRepository = ((PingRepository) secondSource.get());
              final MemberSessionManager memberSessionManager = ((MemberSessionManager) thirdSource.get());
              final ChannelRecorder performanceRecorder = ((ChannelRecorder) fourthSource.get());
              final PlayerContextHolder currentPlayerContextHolder = ((PlayerContextHolder) fifthSource.get());

              module.getClass();

              // The checks follow argument order, so with several nulls the first one reported is
              // trackPlayerInfoStream.
              Intrinsics.checkNotNullParameter(trackPlayerInfoStream, "trackPlayerInfoStream");
              Intrinsics.checkNotNullParameter(pingRepository, "pingRepository");
              Intrinsics.checkNotNullParameter(memberSessionManager, "memberSessionManager");
              Intrinsics.checkNotNullParameter(performanceRecorder, "performanceRecorder");
              Intrinsics.checkNotNullParameter(currentPlayerContextHolder, "currentPlayerContextHolder");
              return new TrackPlayerPerformanceMonitor(
                  trackPlayerInfoStream, pingRepository, memberSessionManager, performanceRecorder, currentPlayerContextHolder);
      }
  }
}
