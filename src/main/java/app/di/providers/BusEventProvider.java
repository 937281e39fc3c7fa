/*
 * Works from the PlayerInfoStreams that source yields: kind 0 wraps it in a new ConfigHolder, and
 * any other kind returns it unchanged. Both branches reject a null stream under the parameter name
 * bus before using it.
 */
package app.di.providers;

import javax.inject.Provider;
import app.playback4.ConfigHolder;
import app.player.monitor.PlayerInfoStreams;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BusEventProvider implements Provider {
  public final AppHelpers module;

  public final Provider source;

  public final int kind;

  public BusEventProvider(AppHelpers module, Provider source, int kind) {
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

              return new ConfigHolder(bus);
          default:
              final PlayerInfoStreams forwardedBus = ((PlayerInfoStreams) source.get());

              module.getClass();

              // Reported as bus, the same name the kind 0 branch uses, so a null failure reads the
              // same from either branch.
              Intrinsics.checkNotNullParameter(forwardedBus, "bus");

              return forwardedBus;
      }
  }
}
