package ads;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import adcore.ScopeSource;

/**
 * Holds the scope ads run in and the most recent job launched in it.
 */
public final class AdScopeHolder {
    public Job job;
    public final CoroutineScope scope;

    public AdScopeHolder(ScopeSource scopeSource) {
        this.scope = scopeSource;
    }
}
