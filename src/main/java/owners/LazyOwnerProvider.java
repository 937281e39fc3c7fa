package owners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of a screen's view model lazy, read from its lazily resolved
 * owner. The screens hand out the kinds in pairs: an odd kind gives the owner's store and the even
 * kind after it the owner's creation extras.
 */
public final class LazyOwnerProvider extends Lambda implements Function0 {
    public final int kind;
    /** Resolved on each invoke, so the owner is looked up only when the view model is first made. */
    public final Lazy lazyOwner;

    public LazyOwnerProvider(Lazy lazyOwner, int kind) {
        super(0);
        this.kind = kind;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        if (this.kind % 2 != 0) {
            return owner.getViewModelStore();
        }
        // An owner without a default factory gets empty extras rather than failing.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return Empty.INSTANCE;
    }
}
