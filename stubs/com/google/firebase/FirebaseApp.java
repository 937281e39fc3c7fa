// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    private final String name;
    private Context applicationContext;
    private boolean deleted;

    private FirebaseApp(String name, Context applicationContext) {
        this.name = name;
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    /** The app of that name; made on first use, since no provider sets one up at start here. */
    public static FirebaseApp getInstance(String name) {
        synchronized (apps) {
            FirebaseApp app = apps.get(name);
            if (app == null) {
                app = new FirebaseApp(name, null);
                apps.put(name, app);
            }
            return app;
        }
    }

    /** Nothing deletes an app here, so the check passes; the library throws for a deleted one. */
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getName() {
        return name;
    }

    public FirebaseOptions getOptions() {
        return FirebaseOptions.fromResource(applicationContext);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The key this app's stored data goes under: its name and its application id, each in base64. */
    public String getPersistenceKey() {
        String applicationId = getOptions().getApplicationId();
        return base64(name) + "+" + base64(applicationId == null ? "" : applicationId);
    }

    private static String base64(String value) {
        return android.util.Base64.encodeToString(value.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
    }
}
