package app.auth;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs out of Facebook at the member's sign-out: the Firebase session the Facebook token opened,
 * and the Facebook login itself.
 */
public final class FacebookSignOut implements Session2 {
    @Override
    public final void signOut() {
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
    }
}
