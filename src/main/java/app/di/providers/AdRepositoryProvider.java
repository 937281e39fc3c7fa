/*
 * Builds one of two ad-data objects on each get call, with the branch picked by kind. Kind 0
 * combines the CombinedApi from source with the AndroidBuildInfo from secondSource into a new
 * AdRulesetsRepositoryImpl. Any other kind combines the VastXmlProcessor from source with the
 * OkHttpClient from secondSource into a new VastAdRequesterImpl. Both inputs are read before any
 * null check, so both providers run even when the first value is null.
 */
package app.di.providers;

import app.ads2.AdRulesetsRepositoryImpl;
import app.ads2.VastAdRequesterImpl;
import api.trackvotes.CombinedApi;
import app.playback2.AndroidBuildInfo;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import app.playlist.ui.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.obrezo.data.ads.vast.VastXmlProcessor;

public final class AdRepositoryProvider implements Provider {
  public final int kind;

  public final AppHelpers module;

  public final Provider source;

  /**
   * Must yield AndroidBuildInfo when kind is 0 and OkHttpClient otherwise; a mismatch fails with
   * ClassCastException in get.
   */
  public final Provider secondSource;

  public AdRepositoryProvider(
      AppHelpers module,
      Provider source,
      Provider secondSource,
      int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
      this.secondSource = secondSource;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final CombinedApi apiService = ((CombinedApi) source.get());
              final AndroidBuildInfo buildInformation = ((AndroidBuildInfo) secondSource.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(apiService, "apiService");
              Intrinsics.checkNotNullParameter(buildInformation, "buildInformation");
              return new AdRulesetsRepositoryImpl(apiService, buildInformation);
          default:
              final VastXmlProcessor vastXmlProcessor = ((VastXmlProcessor) source.get());
              final OkHttpClient okHttpClient = ((OkHttpClient) secondSource.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(vastXmlProcessor, "vastXmlProcessor");
              Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
              return new VastAdRequesterImpl(okHttpClient, vastXmlProcessor, vastXmlProcessor);
      }
  }
}
