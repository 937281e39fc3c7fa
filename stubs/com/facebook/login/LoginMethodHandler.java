// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

/** One way to log in, working for its login client. */
public abstract class LoginMethodHandler {
    public final LoginClient loginClient;

    protected LoginMethodHandler(LoginClient loginClient) {
        this.loginClient = loginClient;
    }

    /** Its login client (getLoginClient). */
    public LoginClient g() {
        return loginClient;
    }
}
