/*
 * Builds playback helpers from two injected inputs, creating a new one on each call. Kind 0 gives
 * a MediaItemResolver over the ConcatenatingMediaSource from source and the DataSource.Factory
 * from secondSource. Any other kind gives a TrackQueueMonitor over the LoadTracksIfNeededUseCase
 * and PlayerContextHolder from those same providers. Both providers are read and both values
 * null-checked before construction.
 */
package app.di.providers;

import javax.inject.Provider;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import app.playback.MediaItemResolver;
import app.playback.TrackQueueMonitor;
import app.playback4.LoadTracksIfNeededUseCase;
import app.player.monitor.PlayerContextHolder;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.upstream.DataSource;

public final class PlaybackSourceProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  /**
   * For kind 0 this yields the ExoPlayer ConcatenatingMediaSource the resolver works on; otherwise
   * it yields a LoadTracksIfNeededUseCase.
   */
  public final Provider source;

  /**
   * For kind 0 this yields the DataSource.Factory; otherwise it yields the PlayerContextHolder.
   */
  public final Provider secondSource;

  public PlaybackSourceProvider(
      AppHelpers module,
      Provider source,
      Provider secondSource,
      int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
      this.secondSource = secondSource;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final ConcatenatingMediaSource queueMediaSource = ((ConcatenatingMediaSource) source.get());
              final DataSource.Factory dataSourceFactory = ((DataSource.Factory) secondSource.get());

              module.getClass();

              // The checks run in argument order, so when both values are null the error names
              // queueMediaSource.
              Intrinsics.checkNotNullParameter(queueMediaSource, "queueMediaSource");
              Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
              return new MediaItemResolver(queueMediaSource, dataSourceFactory);
          default:
              final LoadTracksIfNeededUseCase loadTracksIfNeededUseCase = ((LoadTracksIfNeededUseCase) source.get());
              final PlayerContextHolder currentPlayerContextHolder = ((PlayerContextHolder) secondSource.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(loadTracksIfNeededUseCase, "loadTracksIfNeededUseCase");
              Intrinsics.checkNotNullParameter(currentPlayerContextHolder, "currentPlayerContextHolder");
              return new TrackQueueMonitor(loadTracksIfNeededUseCase, currentPlayerContextHolder);
      }
  }
}
