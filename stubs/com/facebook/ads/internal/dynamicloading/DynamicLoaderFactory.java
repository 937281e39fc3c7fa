// Stand-in for the Audience Network SDK (com.facebook.ads), which comes only as an AAR: its views
// load no ad and show nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoaderFactory {
    // The SDK's code is not here to load, so its media view shows nothing.
    private static final DynamicLoader LOADER = () -> (params, mediaView) -> { };

    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return LOADER;
    }
}
