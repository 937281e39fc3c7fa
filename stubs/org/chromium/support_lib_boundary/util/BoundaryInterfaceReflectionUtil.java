// Stand-in for org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil (the WebView
// support library boundary, shipped only inside AndroidX webkit's AAR): the WebView's objects are
// handed across as invocation handlers and seen through the boundary interfaces.
package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaceReflectionUtil {
    private BoundaryInterfaceReflectionUtil() {
    }

    /** A proxy of the boundary interface whose calls go to the WebView's handler; null stays null. */
    public static <T> T castToSuppLibClass(Class<T> clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] {clazz}, invocationHandler));
    }
}
