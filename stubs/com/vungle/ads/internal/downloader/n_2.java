// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the download request (DownloadRequest): where an asset comes from and goes to.
package com.vungle.ads.internal.downloader;

public final class n_2 {
    public final String url;
    public final String path;
    private volatile boolean cancelled;

    public n_2(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
