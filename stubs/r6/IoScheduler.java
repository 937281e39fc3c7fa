// Stand-in for an SDK's scheduler over an I/O dispatcher, under the name its one caller
// (app.data.network.GenericHolder's provider of kind 23) uses: the dispatcher it runs on.
package r6;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoScheduler {
    public final CoroutineDispatcher ioDispatcher;

    public IoScheduler(CoroutineDispatcher ioDispatcher) {
        this.ioDispatcher = ioDispatcher;
    }
}
