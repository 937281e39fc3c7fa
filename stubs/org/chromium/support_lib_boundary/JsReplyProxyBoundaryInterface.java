// Stand-in for org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): the way back to the page that posted a message.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
    void postMessage(String message);

    void postMessageWithPayload(InvocationHandler payload);
}
