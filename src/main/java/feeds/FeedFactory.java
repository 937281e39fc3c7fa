package feeds;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class FeedFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public FeedFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new IllegalStateException("FeedFactory has no binding of kind " + kind);
        }
    }
}
