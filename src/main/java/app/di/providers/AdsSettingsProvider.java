/*
 * Creates ad objects that need no injected inputs. Kind 0 returns a fresh AdsManagerHolder, and
 * any other kind asks the IMA SDK factory for new AdsRenderingSettings and turns preloading on
 * before returning them.
 */
package app.di.providers;

import app.ads2.AdsManagerHolder;
import javax.inject.Provider;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

public final class AdsSettingsProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  public AdsSettingsProvider(AppHelpers module, int kind) {
      this.kind = kind;
      this.module = module;
   }

  @Override
  public final Object get() {
      switch (kind) {
         case 0:
            module.getClass();
            return new AdsManagerHolder();
         default:
            module.getClass();

            final AdsRenderingSettings settings = ImaSdkFactory.getInstance().createAdsRenderingSettings();

            Intrinsics.checkNotNullExpressionValue(settings, "createAdsRenderingSettings(...)");
            // Preloading is set here, so every settings object this provider hands out already has
            // it enabled.
            settings.setEnablePreloading(true);
            return settings;
      }
   }
}
