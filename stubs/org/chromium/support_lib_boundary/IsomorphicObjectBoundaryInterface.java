// Stand-in for org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): an object with one peer on the other side of the boundary.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
