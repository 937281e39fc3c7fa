/*
 * A WebViewClient whose String overload of shouldOverrideUrlLoading reloads each URL in the same
 * WebView with in_app=1 added to its query and returns true. A URL whose query already contains
 * in_app=1 is let through by returning false.
 */
package app.webview;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InAppUrlClient extends WebViewClient {
    // Reloads the URL with an in_app marker so each URL is rewritten only once
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Uri parse = Uri.parse(url);
        String query = parse.getQuery();
        boolean alreadyInApp = false;
        // This is a plain, case-sensitive substring test on the raw query, so a query matches even
        // when in_app=1 sits inside a longer parameter.
        if (query != null && StringsKt.contains(query, "in_app=1", false)) {
            alreadyInApp = true;
        }
        if (alreadyInApp) {
            return false;
        }
        // Query a=2 becomes a=2&in_app=1; with a null webView nothing is loaded, yet true is still
        // returned.
        Uri build = parse.buildUpon().appendQueryParameter("in_app", "1").build();
        if (webView != null) {
            webView.loadUrl(build.toString());
        }
        return true;
    }
}
