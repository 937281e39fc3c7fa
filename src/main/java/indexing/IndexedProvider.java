package indexing;

import android.content.Context;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class IndexedProvider implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;

    public IndexedProvider(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 5: {
                // The application is the context every binding that needs one gets.
                return (Context) ((Provider) first).get();
            }
            default:
                throw new IllegalStateException("IndexedProvider has no binding of kind " + kind);
        }
    }
}
