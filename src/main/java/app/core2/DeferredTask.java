package app.core2;

import analytics.InitStep;

/**
 * The SDK's set-up and delivery steps, one class for all of them; the kind says which. Kind 0
 * starts the agent with the application and the modules it lists, 3 gives a new listener of the
 * location provider the last known location, 8 lets the sender try again a report the server
 * refused (it leaves the reports on their way), 10 passes an event record on down the pipeline,
 * and 19 gives a new listener of the state provider the current state.
 */
public final class DeferredTask extends ErrorEvent {
    public final int kind;
    // What the step works on: the application, a provider or pipeline, or a listener.
    public final Object processor;
    public final Object value;

    public DeferredTask(int kind, Object processor, Object value, boolean unused) {
        this.kind = kind;
        this.processor = processor;
        this.value = value;
    }

    public DeferredTask(int kind, Object processor, Object value) {
        this(kind, processor, value, false);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                new InitStep(processor, 0).run();
                // Modules start after the agent, in the order the application listed them.
                for (Object module : (Iterable<?>) value) {
                    if (module instanceof Runnable) {
                        ((Runnable) module).run();
                    }
                }
                return;
            }
            case 3: {
                LastLocationProvider provider = (LastLocationProvider) processor;
                ((Callback) value).onResult(provider.findLastLocation());
                return;
            }
            case 8:
                ((ChannelViewModel) processor).pendingKeys.remove((String) value);
                return;
            case 10:
                ((Pipeline) processor).forward((EventRecord) value);
                return;
            case 19:
                ((Callback) processor).onResult(value);
                return;
            default:
                throw new IllegalStateException("No set-up step of kind " + kind);
        }
    }
}
