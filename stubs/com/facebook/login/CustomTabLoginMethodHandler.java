// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import android.os.Bundle;
import com.facebook.FacebookException;

/** The login through a browser tab. */
public class CustomTabLoginMethodHandler extends WebLoginMethodHandler {
    public CustomTabLoginMethodHandler(LoginClient loginClient) {
        super(loginClient);
    }

    /** Checks the tab's answer before it is taken; an answer naming an error fails. */
    public void m(LoginClient.Request request, Bundle values) {
        String error = values.getString("error");
        if (error == null) {
            error = values.getString("error_type");
        }
        if (error != null) {
            String message = values.getString("error_message");
            if (message == null) {
                message = values.getString("error_description");
            }
            throw new FacebookException(message == null ? error : message);
        }
    }

    /** Ends the request with the tab's answer (onComplete). */
    public void r(LoginClient.Request request, Bundle values, FacebookException error) {
        onComplete(request, values, error);
    }
}
