// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import android.os.Bundle;
import com.facebook.AccessToken;
import java.util.ArrayList;
import java.util.Date;

/** The login that takes a token from the Facebook app's answer. */
public class GetTokenLoginMethodHandler extends LoginMethodHandler {
    public GetTokenLoginMethodHandler(LoginClient loginClient) {
        super(loginClient);
    }

    /** Ends the request with the token that the answer carries (complete). */
    public void p(LoginClient.Request request, Bundle result) {
        String token = result.getString("com.facebook.platform.extra.ACCESS_TOKEN");
        if (token == null) {
            loginClient.f(new LoginClient.Result(request, o_2.ERROR, null, "No access token in the answer", null));
            return;
        }
        ArrayList<String> permissions = result.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
        long expiresSeconds = result.getLong("com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH");
        AccessToken accessToken = new AccessToken(token, null, result.getString("com.facebook.platform.extra.USER_ID"),
                permissions == null ? new ArrayList<>() : permissions, new Date(expiresSeconds * 1000L));
        loginClient.f(new LoginClient.Result(request, o_2.SUCCESS, accessToken, null, null));
    }
}
