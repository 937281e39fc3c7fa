// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import com.facebook.AccessToken;

/** The SDK's login manager; no login can complete without the Facebook app or site. */
public class LoginManager {
    public static final Companion Companion = new Companion();

    private static volatile LoginManager instance;

    LoginManager() {
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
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
