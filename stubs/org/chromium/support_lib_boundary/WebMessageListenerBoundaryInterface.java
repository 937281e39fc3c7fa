// Stand-in for org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): what the WebView tells when a page posts a message.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebMessageListenerBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy);
}
