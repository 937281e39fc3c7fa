// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import java.util.Map;

/** The SDK's login manager; no login can complete without the Facebook app or site. */
public class LoginManager {
    public static final Companion Companion = new Companion();

    private static volatile LoginManager instance;

    LoginManager() {
    }

    /**
     * A login activity's result. Without the SDK's login activity nothing here can succeed: a
     * cancelled activity is a cancel, anything else an error, handed to the waiting callback
     * (which hears a cancel and a failure as the app's callbacks do).
     */
    public boolean onActivityResult(int resultCode, Intent data, Object callback) {
        boolean cancelled = resultCode == Activity.RESULT_CANCELED;
        FacebookException error = cancelled ? null : new FacebookException("Unexpected call to LoginManager.onActivityResult");
        logCompleteLogin(null, cancelled ? o_2.CANCEL : o_2.ERROR, null, error, true, null);
        if (cancelled && callback instanceof OnCanceledListener) {
            ((OnCanceledListener) callback).onCanceled();
        } else if (!cancelled && callback instanceof OnFailureListener) {
            ((OnFailureListener) callback).onFailure(error);
        }
        return true;
    }

    public static LoginClient.Request createLoginRequestWithConfig(Object loginConfiguration) {
        return new LoginClient.Request(loginConfiguration);
    }

    /** The intent of the SDK's login activity (com.facebook.FacebookActivity, which its manifest brings in). */
    public static Intent getFacebookActivityIntent(LoginClient.Request request) {
        Intent intent = new Intent();
        intent.setClassName(FacebookSdk.getApplicationContext(), "com.facebook.FacebookActivity");
        intent.setAction("com.facebook.login.LoginFragment:Request");
        return intent;
    }

    // The SDK's login log goes to Facebook's app events; here to the device log only.
    public static void logStartLogin(Activity activity, LoginClient.Request request) {
        Log.d("LoginManager", "Login started");
    }

    public static void logCompleteLogin(Activity activity, o_2 result, Map<String, String> loggingExtras, Exception exception, boolean wasLoginActivityTried, LoginClient.Request request) {
        Log.d("LoginManager", "Login ended: " + result.loggingValue, exception);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The one login manager (the shrinker's name for getInstance). */
        public LoginManager c() {
            if (instance == null) {
                synchronized (LoginManager.class) {
                    if (instance == null) {
                        instance = new LoginManager();
                    }
                }
            }
            return instance;
        }
    }
}
