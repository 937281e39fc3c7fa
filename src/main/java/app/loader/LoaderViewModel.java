/*
 * Keeps LoaderInfo entries keyed by int id inside a ViewModel and tears down every entry when the
 * ViewModel is cleared. For each entry the loader is cancelled and abandoned, its observer is
 * removed, the callbacks hear of the reset if data was delivered, the listener is unregistered and
 * the loader is reset. The sparse array is then emptied in place.
 */
package app.loader;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.loader.content.Loader;

import androidx.collection.SparseArrayCompat;

public final class LoaderViewModel extends ViewModel {
    /**
     * NewInstanceFactory builds the model through its no-argument constructor.
     */
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();
    public final SparseArrayCompat loaders = new SparseArrayCompat();
    public boolean creatingLoader = false;

    @Override
    public final void onCleared() {
        SparseArrayCompat loaders = this.loaders;
        int n10 = loaders.size();
        for (int i10 = 0; i10 < n10; ++i10) {
            LoaderInfo loaderInfo = (LoaderInfo) loaders.valueAt(i10);
            Loader loader = loaderInfo.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderObserver observer = loaderInfo.observer;
            if (observer != null) {
                // Removing the observer also nulls the LoaderInfo's owner and observer fields; the
                // local variable keeps the observer for the checks below.
                loaderInfo.removeObserver(observer);
                if (observer.hasDelivered) {
                    observer.callbacks.onLoaderReset(observer.loader);
                }
            }
            loader.unregisterListener(loaderInfo);
            if (observer != null) {
                boolean bl2 = observer.hasDelivered;
            }
            loader.reset();
        }
        // Clears the stored loader infos.
        int n11 = loaders.mSize;
        Object[] values = loaders.mValues;
        for (int i11 = 0; i11 < n11; ++i11) {
            values[i11] = null;
        }
        // With the values nulled, size 0 and no pending garbage leave the array as an empty map,
        // so size() returns 0 and the old entries can be collected.
        loaders.mSize = 0;
        loaders.mGarbage = false;
    }
}
