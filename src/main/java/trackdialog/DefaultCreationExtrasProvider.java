/*
 * Supplies ViewModel CreationExtras on demand from a lazily resolved owner. Each invoke forces the
 * Lazy; if the owner offers a default ViewModel factory, that factory's default extras are
 * returned.
 */
package trackdialog;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Selects a switch branch, but every value yields the same result because the default branch
     * repeats case 0.
     */
    public final int type;
    public final Lazy lazyOwner;

    public DefaultCreationExtrasProvider(Lazy lazyOwner, int type) {
        super(0);
        this.type = type;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        Object creationExtras;
        switch(this.type) {
            case 0: {
                // The first invoke initializes the Lazy. The value must be a ViewModelStoreOwner,
                // or the cast throws ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner) : null;
                // An owner without a default factory gets Empty rather than null.
                creationExtras = factory == null ? Empty.INSTANCE : factory.getDefaultViewModelCreationExtras();
                return creationExtras;
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner) : null;
                creationExtras = factory == null ? Empty.INSTANCE : factory.getDefaultViewModelCreationExtras();
                return creationExtras;
            }
        }
    }
}
