// Stand-in for Firebase Auth's internal error (its shipped name is obfuscated), served only as an
// AAR: fetching the project's reCAPTCHA config failed, which the sign-in flows may go on without.
package app.auth;

import com.google.firebase.FirebaseException;

public class RecaptchaConfigException extends FirebaseException {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
