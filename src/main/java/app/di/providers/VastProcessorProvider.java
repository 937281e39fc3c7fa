/*
 * Builds ad-data objects from one input, creating a new one on each call. Kind 0 gives a
 * TcfPurposeConsentReader over the Context from source, and any other kind gives a
 * VastXmlProcessor over the RecentlySeenAdsRepository from source. That processor type is what the
 * non-zero branch of AdRepositoryProvider reads from its source.
 */
package app.di.providers;

import android.content.Context;
import app.ads2.TcfPurposeConsentReader;
import javax.inject.Provider;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.obrezo.data.ads.RecentlySeenAdsRepository;
import com.obrezo.data.ads.vast.VastXmlProcessor;

public final class VastProcessorProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  /**
   * Must yield Context for kind 0 and RecentlySeenAdsRepository otherwise.
   */
  public final Provider source;

  public VastProcessorProvider(AppHelpers module, Provider source, int kind) {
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
              return new TcfPurposeConsentReader(context);
          default:
              final RecentlySeenAdsRepository recentlySeenAdsRepository = ((RecentlySeenAdsRepository) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(recentlySeenAdsRepository, "recentlySeenAdsRepository");
              return new VastXmlProcessor(recentlySeenAdsRepository);
      }
   }
}
