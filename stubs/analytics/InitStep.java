// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) start steps: the agent's
// start with the application (kind 0) and a provider's start (kind 2, the location provider).
package analytics;

/**
 * Starts one part of the SDK on its worker. Nothing is recorded or sent here, so a start only
 * marks the step done.
 */
public final class InitStep implements Runnable {
    public final Object target;
    public final int kind;
    public volatile boolean done;

    public InitStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        done = true;
    }
}
