// Stand-in for the Cast SDK (com.google.android.gms.cast), which comes only as an AAR: no cast
// device is ever found here, so no session starts.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class CastContext {
    static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    // As in the SDK, the options come from the provider that the manifest names.
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            OptionsProvider provider = optionsProvider(context.getApplicationContext());
            // Unlike the SDK, this never checks that it runs on the main thread and never asks the
            // provider for additional session providers.
            sharedInstance = new CastContext(provider.getCastOptions(context.getApplicationContext()));
        }
        return sharedInstance;
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String name = metaData != null ? metaData.getString(OPTIONS_PROVIDER_KEY) : null;
            if (name == null) {
                throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER_KEY + ".");
            }
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
