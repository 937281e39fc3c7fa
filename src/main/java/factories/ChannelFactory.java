package factories;

import adcore.ScopeSource;
import ads.AdScopeHolder;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ChannelFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public ChannelFactory(Object module) {
        this.kind = 0;
        this.module = module;
        this.first = null;
    }

    public ChannelFactory(Object module, Object first) {
        this.kind = 1;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The scope the audio ads are loaded and timed in, with the job last launched there.
                return new AdScopeHolder(new ScopeSource());
            }
            default:
                throw new IllegalStateException("ChannelFactory has no binding of kind " + kind);
        }
    }
}
