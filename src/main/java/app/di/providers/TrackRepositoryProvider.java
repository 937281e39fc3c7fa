/*
 * Builds a new object per call from the single input that source yields. Kind 0 wraps a
 * BaseTrackPlayer in an AdPlayerWrapper, and any other kind turns a StorageDelegate into a
 * GeneratedUuidRepositoryImpl. The input is null-checked first.
 */
package app.di.providers;

import ads.AdPlayerWrapper;
import kotlinx.coroutines.Dispatchers;
import javax.inject.Provider;
import app.playback.BaseTrackPlayer;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.StorageDelegate;
import com.obrezo.data.ads.GeneratedUuidRepositoryImpl;

public final class TrackRepositoryProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  public final Provider source;

  public TrackRepositoryProvider(AppHelpers module, Provider source, int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final BaseTrackPlayer trackPlayer = ((BaseTrackPlayer) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(trackPlayer, "trackPlayer");
              // The wrapper gets the coroutines default dispatcher, which is fixed here rather
              // than injected, so it cannot be replaced through this provider.
              return new AdPlayerWrapper(trackPlayer, Dispatchers.getDefault());
          default:
              final StorageDelegate keyValueAdapter = ((StorageDelegate) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(keyValueAdapter, "keyValueAdapter");
              return new GeneratedUuidRepositoryImpl(keyValueAdapter);
      }
  }
}
