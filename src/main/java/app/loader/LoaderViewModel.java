package app.loader;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;
import androidx.loader.content.Loader;

import w.I_2;

public final class LoaderViewModel extends ViewModel {
    public static final T_2 FACTORY = new T_2(2);
    public final I_2 loaders = new I_2();
    public boolean creatingLoader = false;

    /**
     * Tears down every loader in order: cancel and abandon, detach the observer, unregister, and
     * reset last.
     */
    @Override
    public final void onCleared() {
        I_2 loaders = this.loaders;
        int n10 = loaders.h();
        for (int i10 = 0; i10 < n10; ++i10) {
            LoaderInfo loaderInfo = (LoaderInfo) loaders.i(i10);
            Loader loader = loaderInfo.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderObserver observer = loaderInfo.observer;
            if (observer != null) {
                // Detaching through this override also clears the info's stored owner and
                // observer.
                loaderInfo.i(observer);
                if (observer.hasDelivered) {
                    // Only callbacks that already received data are told about the reset.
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
        int n11 = loaders.d;
        Object[] values = loaders.c;
        for (int i11 = 0; i11 < n11; ++i11) {
            values[i11] = null;
        }
        loaders.d = 0;
        loaders.a = false;
    }
}
