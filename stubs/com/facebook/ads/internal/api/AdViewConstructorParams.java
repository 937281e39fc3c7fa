// Stand-in for the Audience Network SDK (com.facebook.ads), which comes only as an AAR: its views
// load no ad and show nothing.
package com.facebook.ads.internal.api;

import android.content.Context;

public final class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
