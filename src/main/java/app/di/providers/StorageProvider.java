/*
 * Builds a new settings object per call from the one input that source yields. Kind 0 wraps a
 * KeyValueStore in a LocalSettingsStore, and any other kind wraps a CombinedApi in a
 * NetworkSettingsHolder. A null input fails its parameter check before construction.
 */
package app.di.providers;

import api.trackvotes.CombinedApi;
import javax.inject.Provider;
import app.network.LocalSettingsStore;
import app.network3.NetworkSettingsHolder;
import kotlin.jvm.internal.Intrinsics;
import app.user.KeyValueStore;
import com.facebook.internal.C_2;

public final class StorageProvider implements Provider {
  public final int kind;

  public final C_2 module;

  /**
   * Must yield KeyValueStore for kind 0 and CombinedApi otherwise.
   */
  public final Provider source;

  public StorageProvider(C_2 module, Provider source, int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final KeyValueStore storage = ((KeyValueStore) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(storage, "storage");
              return new LocalSettingsStore(storage);
          default:
              final CombinedApi apiService = ((CombinedApi) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(apiService, "apiService");
              return new NetworkSettingsHolder(apiService);
      }
  }
}
