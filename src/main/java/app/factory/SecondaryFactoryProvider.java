/*
 * A javax.inject Provider that switches on the id given at construction. Id 0 yields a new
 * ConfigProvider and every other id a new ManageSubscriptionUrl, each built fresh per get() call.
 * The getClass() call on component throws NullPointerException when component is null.
 */
package app.factory;

import app.playlist.ui.AppHelpers;

import javax.inject.Provider;

import bradezo.ManageSubscriptionUrl;

import app.timing2.ConfigProvider;

public final class SecondaryFactoryProvider implements Provider {
    public final int id;
    public final AppHelpers component;

    public SecondaryFactoryProvider(AppHelpers component, int switchId) {
        this.id = switchId;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                this.component.getClass();
                return new ConfigProvider();
            default:
                this.component.getClass();
                return new ManageSubscriptionUrl();
        }
    }
}
