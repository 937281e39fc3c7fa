package app.webview.bridge;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * The way back to the page that posted a web message: one for each page, made once through the
 * WebView's reply proxy and handed to the listener with every message from it.
 */
public final class DataPreferences {
    public final JsReplyProxyBoundaryInterface boundary;

    public DataPreferences(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
