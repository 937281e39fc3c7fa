package buscomponents;

import bus.AppBus;
import javax.inject.Provider;

/**
 * The bus module's bindings; kind 0 is the module's event bus, which the component hands out as
 * its bus and the session's.
 */
public final class BusComponentFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public BusComponentFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new AppBus();
            }
            default:
                throw new IllegalStateException("BusComponentFactory has no binding of kind " + kind);
        }
    }
}
