package app.core2;

import analytics.AnalyticsAgent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's state that its report calls check: whether the agent has started, and the scheduler
 * of the core worker that the reports are handed to.
 */
public final class SdkHolder {
    public static final AtomicBoolean initialized = AnalyticsAgent.initialized;
    private static BaseEvent current;

    private SdkHolder() {
    }

    public static synchronized BaseEvent current() {
        if (current == null) {
            current = new BaseEvent(SliderState.forKind(ThreadKind.CORE), false) {
            };
        }
        return current;
    }
}
