package bus;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The scope of work that outlives any screen: it lasts as long as the process, and one failed job
 * does not cancel the others.
 */
public final class ApplicationCoroutineScope implements CoroutineScope {
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
