package wiring;

import javax.inject.Provider;

/**
 * The context the playback providers work in. The component fills one with providers and hands
 * it out as a provider; get() gives a context holding what those providers give at that time.
 * A context filled with resolved objects gives itself the same way.
 */
public final class ProviderContext implements Provider {
    public Object memberProvider;
    public Object presenter;
    public Object streamLoader;
    public Object adConfigReader;
    public Object scheduledEventManager;
    public Object playbackCoroutineScope;
    public Object dispatcher;

    @Override
    public final Object get() {
        ProviderContext resolved = new ProviderContext();
        resolved.memberProvider = resolve(this.memberProvider);
        resolved.presenter = resolve(this.presenter);
        resolved.streamLoader = resolve(this.streamLoader);
        resolved.adConfigReader = resolve(this.adConfigReader);
        resolved.scheduledEventManager = resolve(this.scheduledEventManager);
        resolved.playbackCoroutineScope = resolve(this.playbackCoroutineScope);
        resolved.dispatcher = resolve(this.dispatcher);
        return resolved;
    }

    // The module slot holds a plain module, not a provider, so only providers are looked up.
    private static Object resolve(Object value) {
        return value instanceof Provider ? ((Provider) value).get() : value;
    }
}
