// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: of its HTTP client
// (HttpClient), what an HTTP call sends (HttpClient.CallTemplate), under the names the callers use.
package com.microsoft.appcenter.http;

import java.net.URL;
import java.util.Map;
import org.json.JSONException;

public interface HttpClient {
    interface CallTemplate {
        String buildRequestBody() throws JSONException;

        /** Called with the URL and headers just before the call is made. */
        void onBeforeCalling(URL url, Map<String, String> headers);
    }
}
