/*
 * Provides, on each get() call, one of two ad objects, chosen by the kind its constructor fixed.
 * The five-provider constructor sets kind 0, and get() then pulls a PlaybackStateTracker,
 * PlayerInfoStreams, an ErrorTracker and the application coroutine scope from its four slots to
 * build an AdPlaybackWatchdogTimer. The four-provider constructor sets kind 1 and fills the fourth
 * slot itself, so get() builds an ApplicationAdsLoader from a Context, the coroutine scope, an
 * AdvertisingIdProvider and a dispatcher. Each call asks every slot again and constructs a new
 * object.
 */
package app.di.providers;

import android.content.Context;
import ads.AdPlaybackWatchdogTimer;
import ads.PlaybackStateTracker;
import app.ads.ApplicationAdsLoader;
import app.ads2.AdvertisingIdProvider;
import app.analytics.ErrorTracker;
import bus.ApplicationCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import adapters.AdapterFactory;
import javax.inject.Provider;
import app.player.monitor.PlayerInfoStreams;
import app.playlist.ui.AppHelpers;
import app.shared.SharedInstances;

public final class AdComponentFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final AppHelpers module;
    /**
     * get() reads the four slots in order, and what each must supply depends on kind:
     * firstProvider yields a PlaybackStateTracker for kind 0 and a Context for kind 1.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public AdComponentFactory(AppHelpers module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        this.kind = 0;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public AdComponentFactory(AppHelpers module, Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.kind = 1;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        // Kind 1 takes its dispatcher from this shared static rather than from a caller-supplied
        // provider; get() casts its value to CoroutineDispatcher.
        AdapterFactory dispatcher = SharedInstances.dispatcher;
        this.fourthProvider = dispatcher;
    }

    @Override
    public final Object get() {
        // Only the constructors set kind, to 0 or 1, so the default branch is the kind-1 case.
        switch (this.kind) {
            case 0: {
                PlaybackStateTracker adPlayerStatusManager = (PlaybackStateTracker) this.firstProvider.get();
                PlayerInfoStreams trackPlayerInfoStream = (PlayerInfoStreams) this.secondProvider.get();
                ErrorTracker crashAnalytics = (ErrorTracker) this.thirdProvider.get();
                // The fourth provider's value is cast to the app's scope; a provider of another type
                // fails here with ClassCastException at get() time, not at construction.
                ApplicationCoroutineScope coroutineScope = (ApplicationCoroutineScope) this.fourthProvider.get();
                return new AdPlaybackWatchdogTimer(adPlayerStatusManager, trackPlayerInfoStream, crashAnalytics, coroutineScope);
            }
            default: {
                Context context = (Context) this.firstProvider.get();
                ApplicationCoroutineScope applicationCoroutineScope = (ApplicationCoroutineScope) this.secondProvider.get();
                AdvertisingIdProvider adInfoProvider = (AdvertisingIdProvider) this.thirdProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.fourthProvider.get();
                // The constructor order differs from the read order: the AdvertisingIdProvider
                // goes second and the coroutine scope third.
                return new ApplicationAdsLoader(context, adInfoProvider, applicationCoroutineScope, ioDispatcher);
            }
        }
    }
}
