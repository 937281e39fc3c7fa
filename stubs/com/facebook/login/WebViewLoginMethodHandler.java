// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

/** The login through Facebook's web dialog. */
public class WebViewLoginMethodHandler extends WebLoginMethodHandler {
    public WebViewLoginMethodHandler(LoginClient loginClient) {
        super(loginClient);
    }
}
