// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the asset downloader (AssetDownloader): a request is fetched over HTTP into its
// path, and the listener hears of the file or of the failure.
package com.vungle.ads.internal.downloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class l_2 {
    private final OkHttpClient client;

    public l_2(OkHttpClient client) {
        this.client = client;
    }

    /** The download task posted on the downloader's executor. */
    public static void a(l_2 downloader, n_2 request, i_2 listener) {
        downloader.launchRequest(request, listener);
    }

    private void launchRequest(n_2 request, i_2 listener) {
        if (request.isCancelled()) {
            listener.onError(new IOException("Request cancelled: " + request.url), request);
            return;
        }
        File file = new File(request.path);
        try (Response response = client.newCall(new Request.Builder().url(request.url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Download failed with code " + response.code() + ": " + request.url);
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = response.body().byteStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (Exception e) {
            file.delete();
            listener.onError(e, request);
            return;
        }
        listener.onSuccess(file, request);
    }
}
