package app.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs out of Google at the member's sign-out: the Firebase session the Google account opened,
 * and the Google account itself, so the next sign-in asks which account to use.
 */
public final class GoogleSignOut implements Session2 {
    public final Context context;

    public GoogleSignOut(Context context) {
        this.context = context;
    }

    @Override
    public final void signOut() {
        FirebaseAuth.getInstance().signOut();
        GoogleSignIn.getClient(this.context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }
}
