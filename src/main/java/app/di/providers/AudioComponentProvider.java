/*
 * Creates player-side holders with no injected inputs, in three ways by kind. Kind 0 builds a
 * PlayerScopeHolder around a new coroutine scope, 1 returns a new ItemHolder, and any other value
 * returns a new PlayerInfoStreams. Each call yields a fresh object, so any sharing must happen
 * outside this class.
 */
package app.di.providers;

import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import javax.inject.Provider;
import app.playlist.ui.AppHelpers;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.PlayerScopeHolder;
import catalog.ItemHolder;

public final class AudioComponentProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  public AudioComponentProvider(AppHelpers module, int kind) {
      this.kind = kind;
      this.module = module;
  }

  @Override
  public final Object get() {
      final AppHelpers module = this.module;
      switch (kind) {
          case 0:
              module.getClass();

              final ParentJob job = new kotlinx.coroutines.JobImpl(null);
              // Read only so that the scheduler holder class gets initialized.
              final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
              // The context is a fresh job plus the main dispatcher, so coroutines launched in the
              // scope run on the main thread and can be cancelled together through that job.
              final ContextScope coroutineContext =
                  new ContextScope(job.plus(MainDispatcherLoader.dispatcher));
              return new PlayerScopeHolder(coroutineContext);
          case 1:
              module.getClass();
              return new ItemHolder();
          default:
              module.getClass();
              return new PlayerInfoStreams();
      }
  }
}
