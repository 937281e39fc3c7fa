// Stand-in for androidx.webkit.internal.WebViewProviderFactory (AndroidX webkit, served only as an
// AAR): what the support library asks of the WebView package's glue.
package androidx.webkit.internal;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webview);

    StaticsBoundaryInterface getStatics();

    String[] getWebViewFeatures();
}
