/*
 * Wraps one Loader as LiveData. It registers itself as the loader's listener, starts the loader
 * when the data gains an active observer and stops it when the last one leaves. A LoaderObserver
 * and its lifecycle owner are kept in fields so that reattach can subscribe them again. Removing
 * an observer clears both fields, and setting a value resets and drops any pending loader.
 */
package app.loader;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;
import androidx.loader.content.Loader.OnLoadCompleteListener;

import androidx.core.util.DebugUtils;

public final class LoaderInfo
        extends MutableLiveData
        implements OnLoadCompleteListener
{
    public final int id;
    public final Bundle args;
    public final Loader loader;
    /**
     * Loader waiting to take over from loader; the next setValue resets it and sets this back to
     * null.
     */
    public Loader pendingLoader;
    public LifecycleOwner owner;
    public LoaderObserver observer;

    public LoaderInfo(Loader loader)
    {
        id = 0;
        args = null;
        this.loader = loader;
        pendingLoader = null;
        // Registers under id 0, matching the id field; LoaderViewModel.onCleared undoes this with
        // unregisterListener.
        loader.registerListener(0, this);
    }

    // Starts the loader once the data is observed.
    @Override
    public final void onActive()
    {
        loader.startLoading();
    }

    // Stops the loader once nothing observes the data.
    @Override
    public final void onInactive()
    {
        loader.stopLoading();
    }

    // Drops the owner and observer together with the removed observer.
    @Override
    public final void removeObserver(Observer observer) {
        super.removeObserver(observer);
        owner = null;
        this.observer = null;
    }

    // Resets a loader that was waiting to replace the current one.
    @Override
    public final void setValue(Object value) {
        super.setValue(value);
        Loader pending = pendingLoader;
        if (pending != null) {
            pending.reset();
            pendingLoader = null;
        }
    }

    /**
     * Removes the stored observer and observes again with the stored owner, so the observer is
     * bound anew to that owner's lifecycle; nothing happens unless both fields are set. It calls
     * super.removeObserver because this class's override would null both fields before observe
     * could use them.
     */
    public final void reattach() {
        LifecycleOwner owner = this.owner;
        LoaderObserver observer = this.observer;
        if (owner != null && observer != null) {
            super.removeObserver(observer);
            observe(owner, observer);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder(64);
        sb2.append("LoaderInfo{");
        sb2.append(Integer.toHexString(System.identityHashCode(this)));
        sb2.append(" #");
        sb2.append(id);
        sb2.append(" : ");
        DebugUtils.buildShortClassTag(loader, sb2);
        sb2.append("}}");
        return sb2.toString();
    }
}
