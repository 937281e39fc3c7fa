// Stand-in for org.chromium.support_lib_boundary.WebMessageBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): a message from a page, with its ports.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
