// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the ad loader's listener of asset downloads: it counts the assets still pending and
// hands each outcome to the loader's own listener.
package com.vungle.ads.internal.downloader;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class d_2 implements i_2 {
    public final AtomicInteger pending;
    private final i_2 listener;

    public d_2(int assets, i_2 listener) {
        this.pending = new AtomicInteger(assets);
        this.listener = listener;
    }

    @Override
    public void onSuccess(File file, n_2 request) {
        pending.decrementAndGet();
        listener.onSuccess(file, request);
    }

    @Override
    public void onError(Exception error, n_2 request) {
        pending.decrementAndGet();
        listener.onError(error, request);
    }
}
