package adsconfig;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class AdConfigFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public AdConfigFactory(Object module, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                throw new IllegalStateException("AdConfigFactory has no binding of kind " + kind);
        }
    }
}
