package factories;

import ads.AdTimeTracker;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ImageFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public ImageFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new AdTimeTracker();
            }
            case 1: {
                // The IMA SDK's one factory, which the ads loaders build their requests with.
                return ImaSdkFactory.getInstance();
            }
            default:
                throw new IllegalStateException("ImageFactory has no binding of kind " + kind);
        }
    }
}
