/*
 * Provider that, by selector, builds a new AudioFocusHolder from a Context (0) or a new
 * CastSessionHolder from a CombinedApi (any other value). It takes its single input from the
 * upstream provider on each get.
 */
package app.di.providers;

import javax.inject.Provider;

import android.content.Context;

import api.trackvotes.CombinedApi;

import app.playlist.ui.AppHelpers;
import app.playback.AudioFocusHolder;
import app.playback.CastSessionHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RoutineProvider implements Provider {
    public final int selector;
    public final AppHelpers module;
    public final Provider provider;

    public RoutineProvider(AppHelpers appHelpers, Provider provider, int selector) {
        this.selector = selector;
        this.module = appHelpers;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The selector fixes the type the upstream provider must supply; a mismatch throws
        // ClassCastException on the cast.
        switch (this.selector) {
            case 0:
                Context context = (Context) this.provider.get();
                AppHelpers appHelpers = this.module;
                // getClass on module only makes a null module fail here; the module is not
                // otherwise used.
                appHelpers.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new AudioFocusHolder(context);
            default:
                CombinedApi apiService = (CombinedApi) this.provider.get();
                AppHelpers appHelpers2 = this.module;
                appHelpers2.getClass();
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                return new CastSessionHolder(apiService);
        }
    }
}
