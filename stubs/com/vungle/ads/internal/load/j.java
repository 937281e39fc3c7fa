// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one holds the ad loader's posted steps: the failure report and the ad response handling.
package com.vungle.ads.internal.load;

import app.ads.AdPayload;

public final class j {
    private j() {
    }

    public static void a(k_2 loader, Throwable error, AdPayload payload) {
        loader.onAdLoadFailed(error);
    }

    /** The response is the loader's ad; the request's listener hears of it after the loader. */
    public static void b(k_2 loader, AdPayload response, com.vungle.ads.internal.network.j requestListener) {
        loader.onAdLoaded(response);
        if (requestListener != null) {
            requestListener.onResponse(response);
        }
    }
}
