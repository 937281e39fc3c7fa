package shows;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ShowFollowFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;

    public ShowFollowFactory(Object module, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ShowFollowFactory(Object module, Object first, Object second) {
        this.kind = 30;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new IllegalStateException("ShowFollowFactory has no binding of kind " + kind);
        }
    }
}
