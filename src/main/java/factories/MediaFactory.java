package factories;

import android.content.Context;
import app.network3.CellularQualityGate;
import app.notification2.PushPermissionManager;
import app.prefs.StorageDelegate;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class MediaFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public MediaFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The member's switch that keeps high qualities off cellular, in the key-value store.
                return new CellularQualityGate((StorageDelegate) ((Provider) first).get());
            }
            case 1: {
                return new PushPermissionManager((Context) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("MediaFactory has no binding of kind " + kind);
        }
    }
}
