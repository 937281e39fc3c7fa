/*
 * Receives messages posted from a WebView, with the payload, the Uri, a main-frame flag and
 * preferences.
 */
package app.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
    void onPostMessage(WebView webView, WebMessagePayload webMessagePayload, Uri uri, boolean isMainFrame, DataPreferences dataPreferences);
}
