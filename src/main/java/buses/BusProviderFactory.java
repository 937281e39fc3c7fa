package buses;

import android.app.Application;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class BusProviderFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;

    public BusProviderFactory(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 9: {
                return (Application) ((Provider) first).get();
            }
            default:
                throw new IllegalStateException("BusProviderFactory has no binding of kind " + kind);
        }
    }
}
