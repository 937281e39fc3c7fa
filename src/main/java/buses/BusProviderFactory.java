package buses;

import android.app.Application;
import javax.inject.Provider;

/**
 * A binding over one other binding or plain object; kind 9 gives the application that the
 * component was created with.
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
