// Stand-in for an SDK's deferred close task (shrunk, served only as an AAR), under the name its
// caller uses: it closes its resource off the caller's thread, and a failure to close is only
// logged since nothing waits on it.
package cleanup;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {
    public final Closeable resource;

    public Closer(Closeable resource) {
        this.resource = resource;
    }

    public void close() {
        try {
            resource.close();
        } catch (IOException e) {
            Log.w("Closer", "Could not close " + resource, e);
        }
    }
}
