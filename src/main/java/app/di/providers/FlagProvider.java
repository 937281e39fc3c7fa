/*
 * Creates objects with no inputs: kind 0 returns a new BillingClient built with false, and any
 * other kind returns a new AnchorContainer, with each call giving a fresh instance.
 */
package app.di.providers;

import javax.inject.Provider;
import app.player3.AnchorContainer;
import app.playlist.ui.ProfileCryptoAdapter;
import billing.BillingClient;

public final class FlagProvider implements Provider {
  public final ProfileCryptoAdapter profileCryptoAdapter;

  public final int kind;

  public FlagProvider(ProfileCryptoAdapter profileCryptoAdapter, int kind) {
      this.kind = kind;
      this.profileCryptoAdapter = profileCryptoAdapter;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              // Dereferenced only so that a null adapter fails with NullPointerException.
              profileCryptoAdapter.getClass();

              return new BillingClient(false);
          default:
              profileCryptoAdapter.getClass();

              return new AnchorContainer();
      }
  }
}
