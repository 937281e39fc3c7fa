package app.auth;

import com.google.firebase.auth.FirebaseUser;

/** A Firebase sign-in that succeeded: the user, the provider it went through, and the user's id token. */
public final class FirebaseToken {
    public final FirebaseUser user;
    public final String providerId;
    public final String token;

    public FirebaseToken(FirebaseUser user, String providerId, String token) {
        this.user = user;
        this.providerId = providerId;
        this.token = token;
    }
}
