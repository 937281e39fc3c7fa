// Stand-in for Play services (com.google.android.gms), served only as AARs.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * No Google account is on this device unless a caller (a test) hands one over: the account picker
 * then answers with it, and without one a sign-in ends as cancelled by the user.
 */
public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount pickedAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account the picker answers with from now on; null takes it away again. */
    public static void pickAccount(GoogleSignInAccount account) {
        pickedAccount = account;
    }

    /** The picker's answer, which its result carries: the account handed over, else a cancel. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = pickedAccount;
        if (data != null && account != null) {
            return Tasks.forResult(account);
        }
        return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
    }
}
