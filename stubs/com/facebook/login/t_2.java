// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import android.content.Intent;
import com.facebook.internal.CallbackManagerImpl;

/** The callback a login registers under its request code: the result goes to its callback. */
public final class t_2 implements CallbackManagerImpl.Callback {
    public final LoginManager loginManager;
    public final Object callback;

    public t_2(LoginManager loginManager, Object callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }
}
