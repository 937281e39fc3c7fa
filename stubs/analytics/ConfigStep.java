// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) configuration steps that
// the application schedules after set-up (its remote configuration, consent and reporting).
package analytics;

/**
 * A set-up step of the SDK. There is no Flurry service here: a step fetches and sends nothing,
 * it only marks itself done.
 */
public final class ConfigStep implements Runnable {
    public final int kind;
    public volatile boolean done;

    public ConfigStep(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        done = true;
    }
}
