/*
 * Builds a new object per call from the single input that source yields. Kind 0 wraps an
 * AppSettingsRepository in a NowPlayingInfoNotifier, and any other kind wraps a CombinedApi in a
 * NetworkSettingsWrapper. Source is read before module is dereferenced, so source.get() still runs
 * when module is null.
 */
package app.di.providers;

import api.trackvotes.CombinedApi;
import javax.inject.Provider;
import app.network.AppSettingsRepository;
import app.network3.NetworkSettingsWrapper;
import app.quality.NowPlayingInfoNotifier;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.C_2;

public final class NowPlayingProvider implements Provider {
  public final int kind;

  public final C_2 module;

  /**
   * The value type follows kind: AppSettingsRepository for 0, CombinedApi for anything else.
   */
  public final Provider source;

  public NowPlayingProvider(C_2 module, Provider source, int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final AppSettingsRepository displayNowPlayingInfoRepository = ((AppSettingsRepository) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(displayNowPlayingInfoRepository, "displayNowPlayingInfoRepository");

              return new NowPlayingInfoNotifier(displayNowPlayingInfoRepository);
          default:
              final CombinedApi apiService = ((CombinedApi) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(apiService, "apiService");

              return new NetworkSettingsWrapper(apiService);
      }
  }
}
