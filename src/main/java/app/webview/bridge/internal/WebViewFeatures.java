package app.webview.bridge.internal;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * The WebView features that the support library calls need: one is there only when the installed
 * WebView package says it supports it.
 */
public final class WebViewFeatures {
    public static final WebViewFeatures WEB_MESSAGE_LISTENER = new WebViewFeatures("WEB_MESSAGE_LISTENER");
    public static final WebViewFeatures WEB_MESSAGE_ARRAY_BUFFER = new WebViewFeatures("WEB_MESSAGE_ARRAY_BUFFER");

    private static Set<String> webViewFeatures;

    public final String name;

    private WebViewFeatures(String name) {
        this.name = name;
    }

    public final boolean isSupported() {
        return supportedByWebView().contains(name);
    }

    /**
     * Asked once of the WebView package's support library glue; a WebView without the glue (or none
     * at all) supports none of them.
     */
    private static synchronized Set<String> supportedByWebView() {
        if (webViewFeatures == null) {
            Set<String> features = Collections.emptySet();
            try {
                Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader());
                InvocationHandler handler = (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
                WebViewProviderFactoryBoundaryInterface factory = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler);
                features = new HashSet<>(Arrays.asList(factory.getSupportedFeatures()));
            } catch (ReflectiveOperationException | RuntimeException e) {
                // No glue in this WebView: the features stay unsupported, as on an old WebView.
            }
            webViewFeatures = features;
        }
        return webViewFeatures;
    }
}
