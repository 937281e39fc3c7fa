/*
 * Supplies the Cast framework's configuration. getCastOptions builds the options with a receiver
 * application id read from a string resource, and getAdditionalSessionProviders returns null, so
 * no session providers are added beyond the framework's own.
 */
package com.obrezo.app.cast;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

public final class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        // A null context throws here, before any resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        // receiver application id comes from a string resource
        CastOptions build = new CastOptions.Builder()
            .setReceiverApplicationId(context.getString(2132082846))
            .build();
        // Builder.build() is checked non-null before it is handed back to the framework.
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
