package app.loader;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;
import androidx.loader.content.d_2;

import app.debug.ClassTags;

/**
 * Wraps one loader and relays its start and stop; id is always 0 and args always null.
 */
public final class LoaderInfo
        extends MutableLiveData
        implements d_2
{
    public final int id;
    public final Bundle args;
    public final Loader loader;
    public Loader pendingLoader;
    public LifecycleOwner owner;
    public LoaderObserver observer;

    public LoaderInfo(Loader loader)
    {
        id = 0;
        args = null;
        this.loader = loader;
        pendingLoader = null;
        loader.registerListener(0, this);
    }

    // Starts the loader once the data is observed.
    @Override
    public final void g()
    {
        loader.startLoading();
    }

    // Stops the loader once nothing observes the data.
    @Override
    public final void h()
    {
        loader.stopLoading();
    }

    // Drops the owner and observer together with the removed observer.
    @Override
    public final void i(Observer observer) {
        super.i(observer);
        owner = null;
        this.observer = null;
    }

    // Resets a loader that was waiting to replace the current one.
    @Override
    public final void k(Object value) {
        super.k(value);
        Loader pending = pendingLoader;
        if (pending != null) {
            pending.reset();
            pendingLoader = null;
        }
    }

    /**
     * Removes the observer and adds it again under the same owner. Does nothing unless both are
     * set. It calls super.i, because the override would clear owner and observer before observe
     * could use them.
     */
    public final void reattach() {
        LifecycleOwner owner = this.owner;
        LoaderObserver observer = this.observer;
        if (owner != null && observer != null) {
            super.i(observer);
            observe(owner, observer);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder(64);
        sb2.append("LoaderInfo{");
        // The identity hash tells infos apart, since every one of them has id 0.
        sb2.append(Integer.toHexString(System.identityHashCode(this)));
        sb2.append(" #");
        sb2.append(id);
        sb2.append(" : ");
        ClassTags.appendShortTag(sb2, loader);
        sb2.append("}}");
        return sb2.toString();
    }
}
