/*
 * Supplies settings repositories by kind. Kind 0 returns the AppSettingsRepository that source
 * yields as is, and any other kind wraps the CombinedApi from source in a new
 * NetworkSettingsRepository. The module object is only dereferenced, so a null module makes get
 * throw NullPointerException.
 */
package app.di.providers;

import api.trackvotes.CombinedApi;
import javax.inject.Provider;
import app.network.AppSettingsRepository;
import app.network3.NetworkSettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.C_2;

public final class AppSettingsProvider implements Provider {
  public final int kind;

  public final C_2 module;

  /**
   * Its value type depends on kind: AppSettingsRepository for 0, CombinedApi for anything else.
   */
  public final Provider source;

  public AppSettingsProvider(C_2 module, Provider source, int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final AppSettingsRepository appSettingsRepository = ((AppSettingsRepository) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRespository");
              return appSettingsRepository;
          default:
              final CombinedApi apiService = ((CombinedApi) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(apiService, "apiService");
              return new NetworkSettingsRepository(apiService);
      }
  }
}
