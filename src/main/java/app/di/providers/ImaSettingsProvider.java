/*
 * Supplies ad SDK helpers, with kind set by the constructor used. The one-argument form takes kind
 * 0 and wires source to SharedInstances.executor, giving a new AdScopeHolder over the
 * ApplicationCoroutineScope it yields. The two-argument form takes kind 1 and asks the
 * ImaSdkFactory from source for fresh ImaSdkSettings.
 */
package app.di.providers;

import ads.AdScopeHolder;
import javax.inject.Provider;
import app.playlist.ui.AppHelpers;
import app.playlist.ui.ProfileCryptoAdapter;
import bus.ApplicationCoroutineScope;
import app.shared.SharedInstances;
import kotlin.jvm.internal.Intrinsics;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public final class ImaSettingsProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  public final Provider source;

  public ImaSettingsProvider(AppHelpers module) {
      kind = 0;

      // The shared provider is fixed here, so callers of this constructor cannot pick the scope
      // source.
      final ProfileCryptoAdapter profileCryptoAdapter = SharedInstances.executor;

      this.module = module;
      source = profileCryptoAdapter;
  }

  public ImaSettingsProvider(AppHelpers module, Provider source) {
      this.kind = 1;
      this.module = module;
      this.source = source;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final ApplicationCoroutineScope coroutineScope = ((ApplicationCoroutineScope) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
              return new AdScopeHolder(coroutineScope);
          default:
              final ImaSdkFactory imaSdkFactory = ((ImaSdkFactory) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(imaSdkFactory, "imaSdkFactory");

              // The settings come from createImaSdkSettings without a null check, unlike the
              // factory input, which is checked above.
              final ImaSdkSettings settings = imaSdkFactory.createImaSdkSettings();

              return settings;
      }
  }
}
