// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import java.util.HashMap;
import java.util.Map;

/**
 * No Firebase project answers here: a sign-in ends cancelled, and no user is ever signed in, so
 * there is no token to get.
 */
public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    private final FirebaseApp app;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (instances) {
            FirebaseAuth auth = instances.get(app.getName());
            if (auth == null) {
                auth = new FirebaseAuth(app);
                instances.put(app.getName(), auth);
            }
            return auth;
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forCanceled();
    }

    public void signOut() {
    }

    /** The user's id token, which here never exists. */
    public Task<GetTokenResult> h(FirebaseUser user) {
        return Tasks.forException(new FirebaseException("No user is signed in"));
    }
}
