package com.google.firebase.messaging;

import javax.inject.Provider;

import adapters.AdapterFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import logging.Logger2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

/**
 * Several of the app's small classes merged under this one name; kind tells which one an instance
 * is. The factories that the component builds keep their module in b and their providers after
 * it; the use cases keep their collaborators in b, c and d, where their callers read them back,
 * and their log in e.
 */
public final class n_2 implements Provider {
    // Kinds without a number of their own in the component's calls.
    private static final int FAVORITES_FACTORY = 1;
    private static final int LIBRARY_FACTORY = 2;
    private static final int CONSENT_UPDATE = 3;
    private static final int COLLABORATORS = 4;
    private static final int PLAYBACK_SERVICE_START = 5;

    private final int kind;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    // Kinds 7, 9 and 11 are factories (module, then three providers); kind 6 is the playlist lock
    // check of the activity component, holding its four collaborators.
    public n_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    public n_2(Provider first, Provider second, Provider third) {
        this.kind = FAVORITES_FACTORY;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = null;
    }

    public n_2(AdapterFactory module, Provider first, Provider second) {
        this.kind = LIBRARY_FACTORY;
        this.b = module;
        this.c = first;
        this.d = second;
        this.e = null;
    }

    // The consent update: the data preferences manager, the advertising id's scope and the
    // dispatcher it reports on.
    public n_2(Object dataPreferencesManager, Object adIdScope, CoroutineDispatcher dispatcher) {
        this.kind = CONSENT_UPDATE;
        this.b = dataPreferencesManager;
        this.c = adIdScope;
        this.d = dispatcher;
        this.e = new Logger2("UpdatePersonalizedDataConsentUseCase");
    }

    // The use cases that only hand their three collaborators on: the scheduled events watch of
    // the player service (events, player streams, playback) and the messaging setup.
    public n_2(Object first, Object second, Object third) {
        this.kind = COLLABORATORS;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = new Logger2("ScheduledEventsUseCase");
    }

    // Starting the playback service: the service's context and intent, the performance monitor,
    // the scheduler and the main dispatcher.
    public n_2(Object serviceProvider, Object monitor, Object scheduler, Object dispatcher) {
        this.kind = PLAYBACK_SERVICE_START;
        this.b = serviceProvider;
        this.c = monitor;
        this.d = scheduler;
        this.e = dispatcher;
    }

    // Kind 5: the play-with-context use case starts the playback service as a context starts to
    // play; it is started in the scheduler's scope on the main dispatcher.
    public final void u() {
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) d, (kotlin.coroutines.CoroutineContext) e,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new app.playback4.PlaybackServiceStarter(this, null));
    }

    // Kind 6, the playlist lock check: the screens ask it whether a playlist is closed to the
    // listener. It holds the check as a suspending function of the playlist.
    public n_2(kotlin.jvm.functions.Function2 playlistLockCheck) {
        this.kind = 6;
        this.b = playlistLockCheck;
        this.c = null;
        this.d = null;
        this.e = null;
    }

    // The playlist screens call the check as v, the playlist list's loader as the use case itself.
    public final Object v(catalog.Playlist playlist, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return ((kotlin.jvm.functions.Function2) b).invoke(playlist, continuation);
    }

    public final Object invoke(catalog.Playlist playlist, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return v(playlist, continuation);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 11: {
                // The API's Retrofit: the client with the app's interceptors, JSON through the
                // app's Moshi, against the base URL; the services' calls answer a Result.
                OkHttpClient client = (OkHttpClient) ((Provider) c).get();
                Moshi moshi = (Moshi) ((Provider) d).get();
                String baseUrl = (String) ((Provider) e).get();
                return new Retrofit.Builder()
                        .client(client)
                        .baseUrl(baseUrl)
                        .addCallAdapterFactory(new network.ResultCallAdapterFactory(moshi))
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .build();
            }
            case 9: {
                // The stream qualities: the member's session, the API's quality options by
                // connection (KeyringFactory kind 2) and the member's own choice (PrivacyNavigation
                // kind 0).
                return new app.quality.QualityRepository((app.follow.MemberSessionManager) ((Provider) c).get(),
                        (app.network.ConnectionQualityRepository) ((Provider) d).get(),
                        (app.network.PreferredQualitySettingsRepository) ((Provider) e).get());
            }
            case 7: {
                // The billing data source: Play's billing client (FeedFactory kind 27) and the
                // error tracker its failed queries are reported to.
                com.android.billingclient.api.BillingClient playClient = (com.android.billingclient.api.BillingClient) ((Provider) c).get();
                app.analytics.ErrorTracker errorTracker = (app.analytics.ErrorTracker) ((Provider) d).get();
                return new app.billing.IapBillingDataSource(playClient, errorTracker);
            }
            case FAVORITES_FACTORY: {
                // The favourites' channel store: the followed items' order and their API source,
                // with the channel filters that the favourites repository fetches and keeps, as
                // the component's member session checker builds its own.
                favorites.FavoritesRepository favorites = (favorites.FavoritesRepository) ((Provider) d).get();
                return new app.pagecache.ChannelRepository((app.followed.ItemOrderingCache) ((Provider) b).get(),
                        (app.followed.PlaylistItemSource) ((Provider) c).get(), favorites.channelFilters,
                        kotlinx.coroutines.Dispatchers.getIO());
            }
            default:
                // The library factory builds classes of the app that are not written yet
                // (see the component's providers that take them).
                throw new IllegalStateException("n_2 kind " + kind + " builds nothing yet");
        }
    }

    // As Glide's active-resource cleaner: a collected reference's entry leaves the map in c, and
    // the reference lets go of the resource it kept.
    public void d(refs.Reference2 reference) {
        synchronized (this) {
            ((java.util.Map) c).remove(reference.key);
        }
        reference.reset();
    }
}
