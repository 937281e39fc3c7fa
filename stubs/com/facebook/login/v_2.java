// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.g_2;
import java.util.Collection;

/**
 * The login's activity-result contract (LoginManager.FacebookLoginActivityResultContract): the
 * intent that starts the SDK's login activity, and the result handed to the callback manager and
 * then, as its parameters, to the launcher's callback.
 */
public final class v_2 extends ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters> {
    public final LoginManager loginManager;
    public final CallbackManagerImpl callbackManager;

    public v_2(LoginManager loginManager, CallbackManagerImpl callbackManager) {
        this.loginManager = loginManager;
        this.callbackManager = callbackManager;
    }

    @Override
    public Intent createIntent(Context context, Collection<String> permissions) {
        LoginClient.Request request = LoginManager.createLoginRequestWithConfig(permissions);
        LoginManager.logStartLogin(null, request);
        return LoginManager.getFacebookActivityIntent(request);
    }

    @Override
    public CallbackManager.ActivityResultParameters parseResult(int resultCode, Intent intent) {
        int requestCode = g_2.Login.a();
        callbackManager.onActivityResult(requestCode, resultCode, intent);
        return new CallbackManager.ActivityResultParameters(requestCode, resultCode, intent);
    }
}
