// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the ad loader (BaseAdLoader): it tells its callback of the loaded ad or of why the
// load failed, once.
package com.vungle.ads.internal.load;

import app.ads.AdPayload;

import java.util.concurrent.atomic.AtomicBoolean;

public class k_2 {
    public interface Callback {
        void onSuccess(AdPayload payload);

        void onFailure(Throwable error);
    }

    private final Callback callback;
    private final AtomicBoolean done = new AtomicBoolean();
    public AdPayload payload;

    public k_2(Callback callback) {
        this.callback = callback;
    }

    public void onAdLoaded(AdPayload payload) {
        this.payload = payload;
        if (done.compareAndSet(false, true)) {
            callback.onSuccess(payload);
        }
    }

    public void onAdLoadFailed(Throwable error) {
        if (done.compareAndSet(false, true)) {
            callback.onFailure(error);
        }
    }
}
