package app.di.providers;

import app.api.continuation.CachedLoader;
import api.trackvotes.CombinedApi;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import adapters.AdapterFactory;
import app.playback.RadioRepository;
import app.playlist.ui.AppHelpers;
import app.shared.SharedInstances;
import kotlin.jvm.internal.Intrinsics;
import app.player.sync.SkipRepository;
import app.player.sync.SyncSessionHolder;

/**
 * The one-argument constructor fixes kind 0 and takes its second source from
 * SharedInstances.dispatcher; the other fixes kind 1.
 */
public final class ApiServiceProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  public final Provider source;

  public final Provider secondSource;

  public ApiServiceProvider(AppHelpers module, Provider source) {
      kind = 0;

      // Read at construction; the shared dispatcher in use at that moment is the one kept.
      final AdapterFactory dispatcher = SharedInstances.dispatcher;

      this.module = module;
      this.source = source;
      secondSource = dispatcher;
  }

  public ApiServiceProvider(AppHelpers module, Provider source, Provider secondSource) {
      this.kind = 1;
      this.module = module;
      this.source = source;
      this.secondSource = secondSource;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final CombinedApi apiService = ((CombinedApi) source.get());
              // The second source must yield a Dispatcher, or the cast throws ClassCastException.
              final CoroutineDispatcher ioDispatcher = ((CoroutineDispatcher) secondSource.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(apiService, "apiService");
              Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
              return new RadioRepository(apiService, ioDispatcher);
          default:
              // Kind 1 joins a local source and a remote source into a CachedLoader, local first.
              final SyncSessionHolder localTrackSkippingDataSource = ((SyncSessionHolder) source.get());
              final SkipRepository remoteTrackSkippingDataSource = ((SkipRepository) secondSource.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(localTrackSkippingDataSource, "localTrackSkippingDataSource");
              Intrinsics.checkNotNullParameter(remoteTrackSkippingDataSource, "remoteTrackSkippingDataSource");
              return new CachedLoader(localTrackSkippingDataSource, remoteTrackSkippingDataSource);
      }
  }
}
