/*
 * Supplies, on demand, what a view model lookup needs from an owner held in a Lazy: the case
 * number picks between the owner's ViewModelStore and its default creation extras. The Lazy is
 * read on every invoke, so the owner is resolved only when first asked for.
 */
package app.browse;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Every odd case, and every case above 28, takes the creation-extras branch.
     */
    public final int $case;
    public final Lazy viewModelLazy;

    public ViewModelStoreProvider(Lazy lazy, int caseId) {
        super(0);
        this.$case = caseId;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factory;
        // Even cases up to 28 supply the owner's store, all others its default creation extras.
        switch (this.$case) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                // Owners without a default factory get CreationExtras.Empty rather than null.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
        }
    }
}
