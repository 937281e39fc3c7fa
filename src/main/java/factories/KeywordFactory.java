package factories;

import ads.AdPlayerWrapper;
import ads.AdScopeHolder;
import ads.AdTimeTracker;
import ads.AdUrlBuilder;
import ads.AdsStateStore;
import ads.AudioAdsManager;
import app.ads2.AdsManagerHolder;
import javax.inject.Provider;

/**
 * The download module's keyword bindings; kind 0 is the audio ads manager over its six parts.
 */
public final class KeywordFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public KeywordFactory(Object module, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = null;
    }

    public KeywordFactory(Object module, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new AudioAdsManager((AdsManagerHolder) ((Provider) first).get(), (AdPlayerWrapper) ((Provider) second).get(),
                        (AdsStateStore) ((Provider) third).get(), (AdTimeTracker) ((Provider) fourth).get(),
                        (AdScopeHolder) ((Provider) fifth).get(), (AdUrlBuilder) ((Provider) sixth).get());
            }
            default:
                throw new IllegalStateException("KeywordFactory has no binding of kind " + kind);
        }
    }
}
