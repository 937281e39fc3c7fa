// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the API client's tracking pings (VungleApiClient.pingTPAT): a third-party tracking
// URL is requested once, and a failure is only logged since nothing waits on it.
package com.vungle.ads.internal.network;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class l_2 {
    private final OkHttpClient client;

    public l_2(OkHttpClient client) {
        this.client = client;
    }

    /** The ping task: url is the tracking URL, tpat the event it reports. */
    public static void b(l_2 apiClient, String url, String tpat) {
        try (Response response = apiClient.client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                Log.w("VungleApiClient", "Tracking ping " + tpat + " failed with code " + response.code());
            }
        } catch (Exception e) {
            Log.w("VungleApiClient", "Tracking ping " + tpat + " failed", e);
        }
    }
}
