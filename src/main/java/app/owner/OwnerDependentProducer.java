package app.owner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What a view model lazy reads from its owner, the owner resolved on the first call: the view
 * model store, the default creation extras, or the default factory, by kind. The playlists
 * screens give each of their view models a store and extras producer, and the screen-level view
 * model a factory producer too.
 */
public final class OwnerDependentProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public final int kind;

    public OwnerDependentProducer(Lazy ownerLazy, int kind) {
        super(0);
        this.ownerLazy = ownerLazy;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        switch (kind) {
            case 3:
            case 6:
            case 8:
            case 11: {
                // An owner without defaults of its own gets no extras, as AndroidX gives it.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 4:
            case 9:
                // An owner without a default factory makes its view models by their no-argument
                // constructors, as ViewModelProvider does for it.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                }
                return ViewModelProvider.NewInstanceFactory.getInstance();
            default:
                return owner.getViewModelStore();
        }
    }
}
