// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the listener of an ad request (the API client's callback).
package com.vungle.ads.internal.network;

public interface j {
    void onResponse(app.ads.AdPayload payload);

    void onFailure(Throwable error);
}
