// Stand-in for org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): one end of a message channel.
package org.chromium.support_lib_boundary;

import android.os.Handler;

import java.lang.reflect.InvocationHandler;

public interface WebMessagePortBoundaryInterface {
    void postMessage(InvocationHandler message);

    void close();

    void setWebMessageCallback(InvocationHandler callback);

    void setWebMessageCallback(InvocationHandler callback, Handler handler);
}
