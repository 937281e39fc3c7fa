// Stand-in for androidx.loader.app.LoaderManager (AndroidX ships it only from Google's repository):
// the callbacks a loader's results go to.
package androidx.loader.app;

import android.os.Bundle;

import androidx.loader.content.Loader;

public abstract class LoaderManager {
    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }
}
