// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the download listener (AssetDownloadListener).
package com.vungle.ads.internal.downloader;

import java.io.File;

public interface i_2 {
    void onSuccess(File file, n_2 request);

    void onError(Exception error, n_2 request);
}
