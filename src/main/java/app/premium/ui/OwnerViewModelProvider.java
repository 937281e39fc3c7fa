/*
 * Hands out the ViewModel plumbing of a lazily resolved ViewModelStoreOwner, as a no-argument
 * Kotlin function whose result depends on an integer mode fixed at construction. Each invoke first
 * forces the shared Lazy to obtain the owner. It then returns either that owner's ViewModelStore
 * or its CreationExtras, the two inputs a ViewModelProvider takes alongside a factory. Even modes
 * from 0 to 28 yield the extras, falling back to the empty extras when the owner offers no
 * defaults. Odd modes, and every value outside 0 to 28, yield the store. Two instances built on
 * one Lazy therefore draw store and extras from the same owner, and neither resolves it until
 * first invoked.
 */
package app.premium.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both fields are final, so an instance always answers the same question about the same Lazy for
 * its whole life.
 */
public class OwnerViewModelProvider extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: an even value from 0 to 28 means creation extras, anything
     * else means the ViewModelStore. For example 4 gives extras, 5 gives the store, and 30 falls
     * to default and gives the store.
     */
    public final int mode;
    /**
     * Holds the owner unresolved; getValue is called inside invoke, not here, so constructing this
     * object never forces the owner. The resolved value must be a ViewModelStoreOwner, or every
     * branch fails with a ClassCastException.
     */
    public final Lazy owner;

    /**
     * No check is made on the mode, so any int is accepted and out-of-range values silently select
     * the store branch.
     */
    public OwnerViewModelProvider(Lazy lazy, int i) {
        // Arity 0 registers this as a no-argument lambda with the Kotlin runtime, matching
        // Function0.
        super(0);
        this.mode = i;
        this.owner = lazy;
    }

    /**
     * Called with no arguments each time the store or extras is wanted; the declared result is
     * Object, so callers must cast it according to the mode they chose.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Dispatch is on the fixed mode, not on any argument. Each branch reads the owner again
        // through the Lazy, which hands back its cached value after the first resolution.
        switch (this.mode) {
            case 0: {
                // Forcing the Lazy here is the first point at which the owner is actually
                // obtained.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                // Only owners that also implement HasDefaultViewModelProviderFactory carry default
                // extras; a plain ViewModelStoreOwner takes the else path.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    // Null marks the no-defaults case so the return below can pick the fallback.
                    hasDefaultViewModelProviderFactory = null;
                }
                // Returns the owner's default extras when it has them, otherwise the shared
                // CreationExtras.Empty object rather than null.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 1:
                // Odd modes return the owner's ViewModelStore directly; unlike the extras branches
                // there is no fallback, so the owner must be a ViewModelStoreOwner.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Mode 2 repeats the mode 0 lookup line for line, as does every even case up to 28, so
            // a change to how extras are chosen has to be made in each of them to keep the modes
            // consistent.
            case 2: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Mode 3, like every odd case through 27, repeats the store lookup of mode 1.
            case 3:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 4: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 5:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 6: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 7:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 8: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 9:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 10: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 11:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Traced for mode 12: an owner implementing HasDefaultViewModelProviderFactory returns
            // its own default extras, while one that does not returns CreationExtras.Empty.
            case 12: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 13:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 14: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 15:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 16: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 17:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 18: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 19:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 20: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 21:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 22: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 23:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 24: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 25:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 26: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 27:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Mode 28 is the last extras branch; 29 and anything higher, as well as any negative
            // mode, reach default.
            case 28: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Catches 29, every larger value and every negative mode, returning the store; so mode
            // -2, although even, gives the store, not extras.
            default:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }
}
