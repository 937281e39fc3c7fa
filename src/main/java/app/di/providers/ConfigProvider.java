/*
 * Creates default objects that need no inputs. Kind 0 returns a new TrackListConfig whose primary
 * and secondary item lists both start empty, and any other kind returns a new BillingClient built
 * with false.
 */
package app.di.providers;

import kotlin.collections.EmptyList;
import javax.inject.Provider;
import app.playlist.ui.ProfileCryptoAdapter;
import billing.BillingClient;
import app.tracks.TrackListConfig;

public final class ConfigProvider implements Provider {
  public final ProfileCryptoAdapter profileCryptoAdapter;

  public final int kind;

  public ConfigProvider(ProfileCryptoAdapter profileCryptoAdapter, int kind) {
      this.kind = kind;
      this.profileCryptoAdapter = profileCryptoAdapter;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              profileCryptoAdapter.getClass();

              final TrackListConfig config = new TrackListConfig();

              // Both fields get the same shared empty list, so neither is null on a freshly
              // provided config.
              config.secondaryItems = config.primaryItems = EmptyList.INSTANCE;
              return config;
          default:
              profileCryptoAdapter.getClass();

              return new BillingClient(false);
      }
  }
}
