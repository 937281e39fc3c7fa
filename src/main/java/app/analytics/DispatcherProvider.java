package app.analytics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers that the screens' use cases run their work on, handed to them by the
 * component. The sign-in screens name it CoroutineDispatchers.
 */
public final class DispatcherProvider implements CoroutineDispatchers, concurrency.CoroutineDispatchers {
    public final CoroutineDispatcher main = Dispatchers.getMain();
    public final CoroutineDispatcher io = Dispatchers.getIO();
    public final CoroutineDispatcher background = Dispatchers.getDefault();
}
