/*
 * Kind 0 creates a new AdTimeTracker on each call. Any other kind returns the result of the IMA
 * SDK's ImaSdkFactory.getInstance(), checked for null before it is handed out.
 */
package app.di.providers;

import ads.AdTimeTracker;
import javax.inject.Provider;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

public final class ImaFactoryProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  public ImaFactoryProvider(AppHelpers module, int kind) {
      this.kind = kind;
      this.module = module;
   }

  @Override
  public final Object get() {
    switch (this.kind) {
       case 0:
          this.module.getClass();
          return new AdTimeTracker();
       default:
          this.module.getClass();

          // Not created here: the SDK supplies its shared factory.
          final ImaSdkFactory instance = ImaSdkFactory.getInstance();

          Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
          return instance;
    }
  }
}
