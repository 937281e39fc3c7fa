// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import android.content.Intent;
import com.facebook.internal.CallbackManagerImpl;

/** The callback that takes a login result with no caller waiting for it. */
public final class u_2 implements CallbackManagerImpl.Callback {
    public final LoginManager loginManager;

    public u_2(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
