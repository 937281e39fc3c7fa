/*
 * Supplies a view model factory on demand, as a zero-argument Kotlin function. Each call forces
 * the held Lazy to get a ViewModelStoreOwner. It returns that owner's default factory when the
 * owner offers one, and otherwise the fragment's own default factory. The switch on caseIndex has
 * cases 0 to 21 plus a default, and every branch runs the same steps, so the result never depends
 * on the index. The fragment and the Lazy are fixed at construction, and nothing else is stored
 * between calls.
 */
package app.playlist.ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

// Returns the owner's default view model factory, falling back to the fragment's own.
public /* synthetic */ class DefaultViewModelFactoryGetter extends Lambda implements Function0 {
    /**
     * Any int is accepted: 0 to 21 hit named cases, and any other value, negative ones included,
     * hits the default. All of them give the same result.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Fragment fragment;
    /**
     * Must yield a ViewModelStoreOwner or null. Any other type makes the cast in invoke throw
     * ClassCastException.
     */
    public final /* synthetic */ Lazy viewModelLazy;

    public DefaultViewModelFactoryGetter(Fragment fragment, Lazy viewModelLazy, int caseIndex) {
        // Declares an arity of zero to the Kotlin Lambda base, matching Function0 so callers
        // invoke it with no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    /**
     * Returns Object because Function0 is generic. Every branch returns a
     * ViewModelProvider.Factory, so callers can cast the result.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // Declared once outside the switch because each branch assigns it before reading it.
        HasDefaultViewModelProviderFactory factoryOwner;
        Lazy lazy = this.viewModelLazy;
        Fragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                // getValue forces the Lazy. The first call runs its initializer, and later calls
                // get the same value back. A null value passes the cast and then fails the
                // instanceof test below.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                // An owner that only stores view models, without providing a default factory, is
                // treated the same as null, so the fragment's factory is used.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // The owner may also return a null factory. That case joins the no-owner case in
                // one null check.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // For example, if the Lazy yields a parent fragment, that fragment's factory is
                // returned. If it yields a bare store owner, this fragment's own factory is
                // returned instead. The fragment fallback is only available while the fragment is
                // attached.
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            // Cases 1 to 21 and the default copy case 0 step for step. A change to the lookup must
            // be made in every branch, or the indexes would start to behave differently.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            // Every branch ends in a return, so no case falls through into the next one and no
            // code after the switch is reached.
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            // Calling getValue again here is cheap once the Lazy is set up, because it hands back
            // the stored owner instead of creating a new one.
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
            // Catches every index outside 0 to 21, so invoke returns a factory for any caseIndex
            // and needs no error path.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
            }
        }
    }
}
