/*
 * Forwards each value that LiveData delivers to the callbacks' onLoadFinished for its loader, and
 * records that a delivery has happened.
 */
package app.loader;

import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public final class LoaderObserver implements Observer {
    public final Loader loader;
    public final LoaderManager.LoaderCallbacks callbacks;
    /**
     * Becomes true after the first onLoadFinished; LoaderViewModel.onCleared calls onLoaderReset
     * only when it is true.
     */
    public boolean hasDelivered = false;

    public LoaderObserver(Loader injector, LoaderManager.LoaderCallbacks dataPreferences) {
        this.loader = injector;
        this.callbacks = dataPreferences;
    }

    @Override
    public final void onChanged(Object o2) {
        this.callbacks.onLoadFinished(this.loader, o2);
        this.hasDelivered = true;
    }

    @Override
    public final String toString() {
        return this.callbacks.toString();
    }
}
