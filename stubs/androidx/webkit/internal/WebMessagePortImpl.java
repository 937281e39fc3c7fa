// Stand-in for androidx.webkit.internal.WebMessagePortImpl (AndroidX webkit, served only as an
// AAR): one port of a page's message, seen through the WebView's boundary interface.
package androidx.webkit.internal;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class WebMessagePortImpl {
    public final WebMessagePortBoundaryInterface boundary;

    public WebMessagePortImpl(InvocationHandler invocationHandler) {
        this.boundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler);
    }
}
