package monitoring;

import javax.inject.Provider;

/**
 * Builds the state the monitors share. It needs no module and no other binding, so one instance of
 * the factory serves every component.
 */
public final class MonitorFactory implements Provider {
    public static final MonitorFactory instance = new MonitorFactory();

    private MonitorFactory() {
    }

    @Override
    public final Object get() {
        return new MonitorState();
    }
}
