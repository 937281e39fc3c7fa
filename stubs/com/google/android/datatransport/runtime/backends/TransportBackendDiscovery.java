// Stand-in for Firebase's data transport (com.google.android.datatransport:transport-runtime),
// served only as an AAR: the service whose manifest meta-data names the transport backends.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
