// Stand-in for an SDK's coalesced processing task (shrunk, served only as an AAR), under the name
// its caller uses: requests made while a pass is posted join that pass; pending is cleared when
// the pass starts, so a request during the pass posts the next one.
package staging;

import android.os.Handler;

public final class Stager {
    public boolean pending;
    private final Handler handler;
    private final Runnable pass;

    public Stager(Handler handler, Runnable pass) {
        this.handler = handler;
        this.pass = pass;
    }

    public void request() {
        if (!pending) {
            pending = true;
            handler.post(this::run);
        }
    }

    private void run() {
        pending = false;
        process();
    }

    public void process() {
        pass.run();
    }
}
