/*
 * Dependency provider whose get builds one of two objects from two upstream providers, chosen by
 * selector. Selector 0 treats the inputs as a Context and an OkHttpClient and returns a
 * DefaultDataSource.Factory whose network reads go through an OkHttpDataSource.Factory. Any other
 * selector treats them as a SourcePair and a RadioRepository and returns a PlaylistTrackLoader.
 * Each call asks both providers again and builds a new instance.
 */
package app.di.providers;

import javax.inject.Provider;

import android.content.Context;

import okhttp3.OkHttpClient;
import app.playlist.ui.AppHelpers;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import app.playback.RadioRepository;
import app.playback.SourcePair;
import app.session.PlaylistTrackLoader;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkProvider implements Provider {
    public final int selector;
    public final AppHelpers module;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public NetworkProvider(AppHelpers appHelpers, Provider primaryProvider, Provider secondaryProvider, int selector) {
        this.selector = selector;
        this.module = appHelpers;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        // The selector fixes which types the two providers must supply; a mismatch shows up as a
        // ClassCastException on get.
        switch (this.selector) {
            case 0:
                Context context = (Context) this.primaryProvider.get();
                OkHttpClient httpClient = (OkHttpClient) this.secondaryProvider.get();
                AppHelpers appHelpers = this.module;
                // getClass on module only makes a null module fail here; the module is not
                // otherwise used.
                appHelpers.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
                // DefaultDataSource.Factory reads local URIs itself and hands http(s) URIs to the
                // OkHttp factory.
                return new DefaultDataSource.Factory(context, new OkHttpDataSource.Factory(httpClient));
            default:
                SourcePair sourcePair = (SourcePair) this.primaryProvider.get();
                RadioRepository radioRepository = (RadioRepository) this.secondaryProvider.get();
                AppHelpers appHelpers2 = this.module;
                appHelpers2.getClass();
                Intrinsics.checkNotNullParameter(sourcePair, "localRoutineDataSource");
                Intrinsics.checkNotNullParameter(radioRepository, "remoteRoutineDataSource");
                return new PlaylistTrackLoader(sourcePair, radioRepository);
        }
    }
}
