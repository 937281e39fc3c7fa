/*
 * Forwards a value from its source without building anything, and the constructor used decides
 * what that value is. The one-argument form fixes kind 0 and reads the SourcePair from
 * PlayerStateNames.formatter. The two-argument form fixes kind 1 and reads a PlayerInfoStreams
 * from the given provider. Either way the value is null-checked and returned unchanged.
 */
package app.di.providers;

import javax.inject.Provider;
import app.playback.PlayerStateNames;
import app.playback.SourcePair;
import app.player.monitor.PlayerInfoStreams;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.shows.ShowViewModel;

public final class LocalSourceProvider implements Provider {
  public final AppHelpers module;

  public final Provider source;

  public final int kind;

  public LocalSourceProvider(AppHelpers module) {
      kind = 0;

      final Provider formatter = PlayerStateNames.formatter;

      this.module = module;
      source = formatter;
  }

  public LocalSourceProvider(AppHelpers module, Provider source) {
      kind = 1;

      this.module = module;
      this.source = source;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final SourcePair localSource = ((SourcePair) source.get());

              this.module.getClass();

              Intrinsics.checkNotNullParameter(localSource, "localSource");

              return localSource;
          default:
              final PlayerInfoStreams bus = ((PlayerInfoStreams) source.get());

              this.module.getClass();

              Intrinsics.checkNotNullParameter(bus, "bus");

              return bus;
      }
  }
}
