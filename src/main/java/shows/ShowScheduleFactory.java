package shows;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ShowScheduleFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowScheduleFactory(int kind, Object module, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    public ShowScheduleFactory(Object first, Object second) {
        this.kind = 30;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new IllegalStateException("ShowScheduleFactory has no binding of kind " + kind);
        }
    }
}
