package factories;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class SearchFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public SearchFactory(Object module, Object first) {
        this.kind = 0;
        this.module = module;
        this.first = first;
    }

    public SearchFactory(Object module) {
        this.kind = 1;
        this.module = module;
        this.first = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new IllegalStateException("SearchFactory has no binding of kind " + kind);
        }
    }
}
