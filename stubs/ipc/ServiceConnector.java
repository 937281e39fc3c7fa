// Stand-in for the disconnect task of androidx.media.MediaBrowserServiceCompat's service binder
// (an anonymous runnable, served only as an AAR), under the name its caller uses: the browser that
// went away is dropped from the service's connections, keyed by its messenger's binder.
package ipc;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class ServiceConnector {
    /** The service's side: its connected browsers by binder. */
    public static final class Connections {
        public final Map<IBinder, Object> clients = new HashMap<>();
    }

    /** The browser's callbacks: the messenger it is reached through. */
    public static final class Client {
        public final Object messenger;

        public Client(Object messenger) {
            this.messenger = messenger;
        }
    }

    public final Connections service;
    public final Client client;

    public ServiceConnector(Connections service, Client client) {
        this.service = service;
        this.client = client;
    }
}
