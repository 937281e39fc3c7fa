/*
 * Adapts the application's dependency graph to the members the premium upsell tour reads, around
 * one app.di3.AppComponent given at construction. Two members are copied straight from that
 * component. The other providers are lambdas: on each get() they read the wrapped component's
 * providers at that moment and wrap what they return, so nothing is built when this adapter is
 * made. The methods also go to the wrapped component on every call.
 */
package di;

import account.IsUserLoggedInUseCase;

import api.PremiumApi;
import api.trackvotes.CombinedApi;

import app.follow.MemberSessionManager;
import app.follow.MemberSessionStore;
import app.home.ScreenAnalytics;
import app.home.UiStateManager;
import app.prefs.RemoteDataSource;
import app.prefs.StorageDelegate;
import app.session3.ContentAvailabilityUseCase;

import base.BaseDependencies;

import com.android.billingclient.api.BillingClient;

import content.GetContentAvailabilityUseCase;

import javax.inject.Provider;

import membership.MembershipRepository;

import persistence.Persistence;

import storage.Storage;

import store.AppStore;
import store.StoreService;

/**
 * The application's component under the name the premium upsell tour reads it by: its members
 * are the component's own, in the types the screen casts them to.
 */
public final class AppComponent {
    public final app.di3.AppComponent component;
    public final Object persistenceModule;
    public final Provider toolbarUpdaterProvider;
    public final Provider storeServiceProvider;
    public final Provider baseDependenciesProvider;
    public final Provider premiumApiProvider;
    public final Provider storageProvider;
    public final Provider appStoreProvider;
    public final Provider persistenceProvider;

    public AppComponent(app.di3.AppComponent component) {
        this.component = component;
        // These two are copied once, so this adapter keeps the values the component held at
        // construction.
        this.persistenceModule = component.persistenceModule;
        this.toolbarUpdaterProvider = component.toolbarUpdaterProvider;
        // Each get() makes a new StoreService around whatever billing client the component's
        // provider gives then; the cast fails if that provider yields another type.
        this.storeServiceProvider = () -> new StoreService((BillingClient) component.billingClientProvider.get());
        this.baseDependenciesProvider = () -> new BaseDependencies(component.isUserLoggedInUseCase(),
                (MemberSessionStore) component.sessionRepositoryProvider.get(), (UiStateManager) component.uiStateManagerProvider.get());
        this.premiumApiProvider = () -> new PremiumApi((CombinedApi) component.apiProvider.get());
        // Built on each call from the component's persistence member, wrapped first in a
        // StorageDelegate.
        this.storageProvider = () -> new Storage(new StorageDelegate((RemoteDataSource) component.persistence.get()));
        this.appStoreProvider = () -> AppStore.of((ScreenAnalytics) component.appStoreProvider.get());
        // A new Persistence on each call, over the value of the component's persistenceProvider at
        // that moment.
        this.persistenceProvider = () -> new Persistence((RemoteDataSource) component.persistenceProvider.get());
    }

    public final MemberSessionManager provideSessionManager() {
        return (MemberSessionManager) this.component.memberSessionManagerProvider.get();
    }

    public final GetContentAvailabilityUseCase getContentAvailabilityUseCase() {
        // A new use case on each call, over the membership repository the provider yields then.
        return new GetContentAvailabilityUseCase((MembershipRepository) this.component.membershipRepositoryProvider.get());
    }

    // The user's state of access to content: the content lock the member is under now.
    public final ContentAvailabilityUseCase provideUserStateUseCase() {
        return this.component.contentAvailabilityUseCase();
    }
}
