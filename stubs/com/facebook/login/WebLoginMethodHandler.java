// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import android.os.Bundle;
import com.facebook.AccessToken;
import com.facebook.FacebookException;
import java.util.ArrayList;
import java.util.Date;

/** A login through Facebook's web dialog or a browser tab. */
public abstract class WebLoginMethodHandler extends LoginMethodHandler {
    protected WebLoginMethodHandler(LoginClient loginClient) {
        super(loginClient);
    }

    /** The web login's answer: its values, or the error that ended it (null error and values: cancelled). */
    public void onComplete(LoginClient.Request request, Bundle values, FacebookException error) {
        LoginClient.Result outcome;
        if (values != null && values.getString("access_token") != null) {
            long expiresIn = 0L;
            String expires = values.getString("expires_in");
            if (expires != null) {
                try {
                    expiresIn = Long.parseLong(expires);
                } catch (NumberFormatException ignored) {
                }
            }
            AccessToken token = new AccessToken(values.getString("access_token"), null, values.getString("user_id"),
                    new ArrayList<>(), new Date(System.currentTimeMillis() + expiresIn * 1000L));
            outcome = new LoginClient.Result(request, o_2.SUCCESS, token, null, null);
        } else if (error == null) {
            outcome = new LoginClient.Result(request, o_2.CANCEL, null, "User canceled log in.", null);
        } else {
            outcome = new LoginClient.Result(request, o_2.ERROR, null, error.getMessage(), null);
        }
        loginClient.f(outcome);
    }
}
