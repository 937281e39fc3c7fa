/*
 * Acts as a javax.inject Provider that builds a new object on each get call, chosen by the integer
 * given at construction: 0 yields a BillingClient, and any other value yields a UiStateManager.
 */
package providers;

import billing.BillingClient;

import javax.inject.Provider;

import app.home.UiStateManager;
import app.playlist.ui.AppHelpers;

public final class FactorySupplier implements Provider {
    public final int id;
    public final AppHelpers module;

    public FactorySupplier(AppHelpers appHelpers, int i) {
        this.id = i;
        this.module = appHelpers;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // The getClass result is discarded; the call only throws NullPointerException when
                // no module was supplied.
                this.module.getClass();
                return new BillingClient(false);
            default:
                this.module.getClass();
                return new UiStateManager();
        }
    }
}
