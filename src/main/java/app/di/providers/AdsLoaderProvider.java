/*
 * Hands out an existing ads object from source without building anything. Kind 0 casts the value
 * to CustomAdsLoader and any other kind casts it to AdsManagerHolder. Each branch rejects null
 * before returning the same reference.
 */
package app.di.providers;

import app.ads2.AdsManagerHolder;
import app.ads2.CustomAdsLoader;
import javax.inject.Provider;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AdsLoaderProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  /**
   * Must yield a CustomAdsLoader for kind 0 and an AdsManagerHolder otherwise, or the cast in get
   * throws ClassCastException.
   */
  public final Provider source;

  public AdsLoaderProvider(AppHelpers module, Provider source, int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
   }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final CustomAdsLoader adsLoaderImpl = ((CustomAdsLoader) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(adsLoaderImpl, "adsLoaderImpl");
              return adsLoaderImpl;
          default:
              final AdsManagerHolder adManagerWrapper = ((AdsManagerHolder) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(adManagerWrapper, "adManagerWrapper");
              return adManagerWrapper;
      }
   }
}
