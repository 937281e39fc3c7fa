/*
 * A javax.inject Provider whose get() picks what to supply by the id fixed at construction. Id 0
 * returns the shared BuildVariant.RELEASE constant, id 1 a new AppFeatures on each call, and any
 * other id, negatives included, a new PremiumUrl. Every branch first calls getClass() on
 * component, which throws NullPointerException when component is null.
 */
package app.factory;

import bradezo.PremiumUrl;

import app.playlist.ui.AppHelpers;

import features.AppFeatures;
import config.BuildVariant;

import javax.inject.Provider;

public final class FactoryProvider implements Provider {
    public final int id;
    public final AppHelpers component;

    public FactoryProvider(AppHelpers component, int switchId) {
        this.id = switchId;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                this.component.getClass();
                return BuildVariant.RELEASE;
            case 1:
                this.component.getClass();
                return new AppFeatures();
            default:
                this.component.getClass();
                return new PremiumUrl();
        }
    }
}
