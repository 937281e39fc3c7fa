// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import android.os.Bundle;
import com.facebook.FacebookException;

/** The login through the Facebook app. */
public class NativeAppLoginMethodHandler extends GetTokenLoginMethodHandler {
    public NativeAppLoginMethodHandler(LoginClient loginClient) {
        super(loginClient);
    }

    /** Checks the app's answer before it is taken; an answer naming an error fails. */
    public void m(LoginClient.Request request, Bundle extras) {
        String error = extras.getString("error");
        if (error != null) {
            String message = extras.getString("error_message");
            throw new FacebookException(message == null ? error : message);
        }
    }

    /** Takes the app's answer (handleResultOk). */
    public void s(LoginClient.Request request, Bundle extras) {
        p(request, extras);
    }

    /** Ends the request with the error the app named (handleResultError). */
    public void r(LoginClient.Request request, String error, String errorMessage, String errorCode) {
        if ("CONNECTION_FAILURE".equals(errorCode) || "logged_out".equals(error)) {
            loginClient.f(new LoginClient.Result(request, o_2.CANCEL, null, errorMessage, errorCode));
        } else {
            loginClient.f(new LoginClient.Result(request, o_2.ERROR, null, errorMessage == null ? error : errorMessage, errorCode));
        }
    }
}
