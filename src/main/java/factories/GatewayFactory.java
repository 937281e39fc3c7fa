/*
 * Builds an ExtraMonitor on each get() by asking its five stored providers for their values in
 * order and passing them to the monitor's constructor. Which constructor ran fixes the kind: the
 * five-provider one sets kind 0, the four-provider one sets kind 1 with no fifth provider.
 */
package factories;

import app.follow.MemberSessionManager;
import app.player.monitor.PlayerInfoStreams;
import javax.inject.Provider;
import monitoring.ExtraMonitor;
import monitoring.MonitorState;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class GatewayFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    /**
     * The inputs are held as plain objects and cast to Provider only inside get(). A wrong type
     * therefore fails when get() runs, not at construction.
     */
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public GatewayFactory(Object module, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * This constructor leaves fifth null, and case 0 is the only code that reads fifth.
     */
    public GatewayFactory(Object module, Object first, Object second, Object third, Object fourth) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new ExtraMonitor((PlayerInfoStreams) ((Provider) first).get(), ((Provider) second).get(),
                        (MemberSessionManager) ((Provider) third).get(), ((Provider) fourth).get(), (MonitorState) ((Provider) fifth).get());
            }
            // Kind 1 and every kind other than 0 reach this branch.
            default:
                throw new IllegalStateException("GatewayFactory has no binding of kind " + kind);
        }
    }
}
