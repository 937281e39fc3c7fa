// Stand-in for Firebase Messaging's EnhancedIntentService (com.google.firebase:firebase-messaging,
// served only as an AAR): a service that hands each intent it is started with to handleIntent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
