package factories;

import app.ads2.AdsManagerHolder;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class HomeFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public HomeFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The one slot for the live IMA ads manager that the download side shares.
                return new AdsManagerHolder();
            }
            case 1: {
                // Each reader gets its own rendering settings, with the next ad preloaded.
                AdsRenderingSettings settings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
                settings.setEnablePreloading(true);
                return settings;
            }
            default:
                throw new IllegalStateException("HomeFactory has no binding of kind " + kind);
        }
    }
}
