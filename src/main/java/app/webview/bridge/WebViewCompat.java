/*
 * Static helpers for WebView features. One adds a JavaScript-facing message listener through the
 * WebView provider's boundary interface, and the other reads the loaded WebView package's info by
 * reflection.
 */
package app.webview.bridge;

import app.usecase.GetCurrentlyAiringChannelEventUseCase;

import app.webview.adapter.ListenerAdapter;

import app.webview.bridge.internal.WebViewFeatures;
import app.webview.bridge.internal.WebViewProviders;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompat {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Throws UnsupportedOperationException when the feature is not supported, before the provider
     * is touched. Otherwise the listener is stored in a holder wrapped by ListenerAdapter, and the
     * origin rules are turned into a String array.
     */
    public static void addWebMessageListener(WebView view, String jsObjectName, Set allowedOriginRules, WebMessageListener listener) {
        if (!WebViewFeatures.WEB_MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewProviderBoundaryInterface provider = WebViewProviders.FACTORY.createWebView(view);
        GetCurrentlyAiringChannelEventUseCase holder = new GetCurrentlyAiringChannelEventUseCase(28, false);
        holder.target = listener;
        provider.addWebMessageListener(jsObjectName, (String[]) allowedOriginRules.toArray(new String[0]), new ListenerAdapter(holder, 0));
    }

    public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Calls the non-public static WebViewFactory.getLoadedPackageInfo through reflection.
        // Lookup and invocation exceptions are passed on to the caller.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", null).invoke(null, null);
    }
}
