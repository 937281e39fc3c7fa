package events;

import javax.inject.Provider;

/**
 * The channel's events, as the component wires them. An instance built from providers is their
 * factory: get() gives a use case over what the providers hold at that call. [kind] keeps the
 * component's number for the wiring, so the instances stay told apart.
 */
public final class ChannelEventsUseCase implements Provider {
    /** The use case itself, over resolved values rather than providers. */
    public static final int RESOLVED = -1;
    /** Over the engine state and the monitor state. */
    public static final int ENGINE = 1;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    private ChannelEventsUseCase(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ChannelEventsUseCase(Provider engineStateProvider, Provider monitorStateProvider) {
        this(ENGINE, engineStateProvider, monitorStateProvider, null);
    }

    public ChannelEventsUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this(kind, firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        if (this.kind == RESOLVED) {
            return this;
        }
        return new ChannelEventsUseCase(RESOLVED, value(this.first), value(this.second), value(this.third));
    }

    private static Object value(Object provider) {
        return provider == null ? null : ((Provider) provider).get();
    }
}
