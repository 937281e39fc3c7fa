/*
 * Kind 0 wraps the PlayerInfoStreams from source in a new PlayerStateHolder on each call. Any
 * other kind returns the BaseTrackPlayer from source unchanged, exposing it under this provider's
 * type. Both branches reject null before use.
 */
package app.di.providers;

import javax.inject.Provider;
import app.playback4.PlayerStateHolder;
import app.player.monitor.PlayerInfoStreams;
import app.playback.BaseTrackPlayer;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class EventStreamProvider implements Provider {
  public final AppHelpers module;

  /**
   * Yields PlayerInfoStreams when kind is 0 and BaseTrackPlayer otherwise; the cast in get
   * enforces this.
   */
  public final Provider source;

  public final int kind;

  public EventStreamProvider(AppHelpers module, Provider source, int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final PlayerInfoStreams bus = ((PlayerInfoStreams) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(bus, "bus");

              return new PlayerStateHolder(bus);
          default:
              final BaseTrackPlayer exoTrackPlayer = ((BaseTrackPlayer) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(exoTrackPlayer, "exoTrackPlayer");

              return exoTrackPlayer;
      }
  }
}
