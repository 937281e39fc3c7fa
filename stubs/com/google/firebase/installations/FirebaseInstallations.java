// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import java.util.UUID;

/**
 * The installation id is made on the device, as the SDK does; the auth token needs the
 * installations service, which is not reached, so asking for it fails.
 */
public class FirebaseInstallations implements FirebaseInstallationsApi {
    private static FirebaseInstallations instance;

    private final String id = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    public static FirebaseInstallations getInstance(FirebaseApp app) {
        return getInstance();
    }

    @Override
    public Task<String> getId() {
        return Tasks.forResult(id);
    }

    @Override
    public Task<InstallationTokenResult> getAuthToken() {
        return Tasks.forException(new FirebaseException("Firebase Installations Service is unavailable."));
    }
}
