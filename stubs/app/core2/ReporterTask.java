// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) step of its report
// sender that runs after a report was delivered (kind 4): the sender goes on with the next report
// it stored. Under its caller's name, as the SDK's other internals here; nothing is sent here, so
// the stored reports stay where they are.
package app.core2;

public final class ReporterTask extends ErrorEvent {
    // The sender (app.core2.ChannelViewModel) the step runs for.
    public final Object owner;
    public final int kind;

    public ReporterTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("No sender step of kind " + kind);
        }
    }
}
