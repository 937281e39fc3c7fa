package views;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ViewBindingFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public ViewBindingFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The API's base URL (the Retrofit that n_2 kind 11 builds), the one the API module's
                // first-commit provider (TaggedWrapper) names; the "obrezo.api.url" setting points
                // it at another server, as the tests and the start point it at this machine.
                return System.getProperty("obrezo.api.url", "https://api.radio.example/v1/station/");
            }
            default:
                throw new IllegalStateException("ViewBindingFactory has no binding of kind " + kind);
        }
    }
}
