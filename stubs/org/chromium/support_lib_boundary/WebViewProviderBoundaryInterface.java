// Stand-in for org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): the support library's side of one WebView.
package org.chromium.support_lib_boundary;

import android.net.Uri;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderBoundaryInterface {
    void insertVisualStateCallback(long requestId, InvocationHandler callback);

    InvocationHandler[] createWebMessageChannel();

    void postMessageToMainFrame(InvocationHandler message, Uri targetOrigin);

    void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener);

    void removeWebMessageListener(String jsObjectName);
}
