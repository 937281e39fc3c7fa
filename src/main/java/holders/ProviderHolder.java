package holders;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ProviderHolder implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;
    public final Object second;

    public ProviderHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ProviderHolder(Object first) {
        this.kind = 4;
        this.first = first;
        this.second = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new IllegalStateException("ProviderHolder has no binding of kind " + kind);
        }
    }
}
