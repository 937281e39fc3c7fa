package indexing;

import android.content.Context;
import javax.inject.Provider;

/**
 * A binding that hands on another binding's object under the type its readers need: kind 5 gives
 * the application as the component's context.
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
