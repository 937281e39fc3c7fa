package app.di3;

import javax.inject.Provider;

/**
 * The binding that needs neither a module nor another binding; one instance serves every
 * component, so it carries no per-component state.
 */
public final class SharedProvider implements Provider {
    public static final SharedProvider instance = new SharedProvider();

    private SharedProvider() {
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("SharedProvider: no binding yet");
    }
}
