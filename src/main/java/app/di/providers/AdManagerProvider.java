/*
 * Supplies one of two ad-related objects through the javax.inject Provider interface, choosing by
 * the kind fixed at construction. Kind 0 builds a new AdvertisingIdProvider from the Context that
 * source yields. Any other kind returns the AdsManagerHolder from source unchanged. Source.get()
 * is called anew on every get call.
 */
package app.di.providers;

import android.content.Context;
import app.ads2.AdvertisingIdProvider;
import app.ads2.AdsManagerHolder;
import javax.inject.Provider;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AdManagerProvider implements Provider {
  /**
   * 0 selects the advertising-id branch; every other value, negatives included, falls to the
   * pass-through branch.
   */
  public final int kind;

  public final AppHelpers module;

  public final Provider source;

  public AdManagerProvider(AppHelpers module, Provider source, int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
   }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final Context context = ((Context) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(context, "context");
              return new AdvertisingIdProvider(context);
          default:
              final AdsManagerHolder adManagerWrapper = ((AdsManagerHolder) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(adManagerWrapper, "adManagerWrapper");
              return adManagerWrapper;
      }
   }
}
