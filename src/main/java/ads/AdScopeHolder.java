package ads;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import adcore.ScopeSource;
import bus.ApplicationCoroutineScope;

/**
 * Holds the scope ads run in and the most recent job launched in it.
 */
public final class AdScopeHolder {
    public Job job;
    public final CoroutineScope scope;

    public AdScopeHolder(ScopeSource scopeSource) {
        this.scope = scopeSource;
    }

    // The ad providers' shared module (ImaSettingsProvider kind 0) gives the application's scope.
    public AdScopeHolder(ApplicationCoroutineScope applicationScope) {
        this.scope = applicationScope;
    }
}
