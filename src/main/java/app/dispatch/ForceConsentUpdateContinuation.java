package app.dispatch;

import app.core2.ProviderFactory;

/**
 * What TaskRunnable kind 0 runs for: the factory whose queue (its secondary) takes a new sink,
 * started at once when no sink is running.
 */
public final class ForceConsentUpdateContinuation {
    public final ProviderFactory providerFactory;

    public ForceConsentUpdateContinuation(ProviderFactory providerFactory) {
        this.providerFactory = providerFactory;
    }
}
