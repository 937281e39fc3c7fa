package app.core2;

import java.lang.ref.WeakReference;

/**
 * A queued request held weakly, so a request nobody waits for any more can be collected before
 * its turn; running it runs the request if it is still there.
 */
public final class WeakTaskRef implements Runnable {
    public final WeakReference reference;

    public WeakTaskRef(HttpRequestTask task) {
        this.reference = new WeakReference(task);
    }

    @Override
    public void run() {
        HttpRequestTask task = (HttpRequestTask) this.reference.get();
        if (task != null) {
            task.run();
        }
    }
}
