/*
 * Resolves a lazily held owner through Lazy.getValue on each invoke and returns one
 * ViewModel-related value from it, chosen by kind. Kinds 0 to 14 and 22 to 27 alternate: even
 * kinds return the view model store, and odd kinds return the default creation extras, falling
 * back to the empty extras. Kinds 16 to 21 treat the value as a NavBackStackEntry and return its
 * store, its extras or its default factory, in that repeating order. The default branch, which
 * kind 28 also reaches, returns the store. Because the Lazy itself is held, the owner is not
 * produced until the first call, and later calls reuse what the Lazy keeps.
 */
package app.fragment.factory;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

// Reads the view model store, creation extras or factory from a lazily resolved owner, depending on kind.
public final class StoreProvider extends Lambda implements Function0 {

    /**
     * Selects which of the store, extras or factory reads runs. Unknown values read the store.
     */
    public final int kind;

    /**
     * getValue runs inside invoke, never in the constructor, so building this provider does not
     * force the owner into existence.
     */
    public final Lazy ownerLazy;

    public StoreProvider(
        Lazy ownerLazy,
        int kind
    ) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // For example, kind 2 returns the owner's store and kind 3 returns its default extras.
        // Kind 18 returns the back stack entry's default factory, and kind 30 falls past the
        // switch and returns the store.
        switch (kind) {
            case 0:
                // If the lazy value is not a ViewModelStoreOwner, the cast throws
                // ClassCastException. If it is null, getViewModelStore throws
                // NullPointerException.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 1:
                 {
                    // The cast to ViewModelStoreOwner comes before the instanceof test. The
                    // empty-extras fallback below therefore covers only real owners that lack a
                    // default factory, and a value that is not an owner still fails with
                    // ClassCastException here.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    // Not every store owner supplies default extras. An owner that does not
                    // implement HasDefaultViewModelProviderFactory gets CreationExtras.Empty.INSTANCE, so this kind
                    // still returns a usable value instead of failing.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    // A null owner fails the instanceof test, so it also yields CreationExtras.Empty.INSTANCE here
                    // rather than throwing.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 2:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 3:
                 {
                    // Same fallback as kind 1: an owner without a default factory yields
                    // CreationExtras.Empty.INSTANCE.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 4:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 5:
                 {
                    // Same owner-or-empty extras logic as kind 1.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 6:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 7:
                 {
                    // Same extras fallback as kind 1. Only the kind number differs.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 8:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 9:
                 {
                    // Same extras fallback as kind 1.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 10:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 11:
                 {
                    // Same extras fallback as kind 1.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 12:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 13:
                 {
                    // Same extras fallback as kind 1.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 14:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 15:
                 {
                    // Same extras fallback as kind 1, the last one before the back stack entry
                    // kinds.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 16:
                // Casts straight to NavBackStackEntry, so a plain ViewModelStoreOwner that is not
                // an entry throws ClassCastException even though a store read would have worked.
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getViewModelStore();
            case 17:
                // No instanceof fallback is needed, because NavBackStackEntry itself supplies
                // default creation extras.
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                // Only these kinds return a ViewModelProvider.Factory. All other kinds return a
                // store or creation extras.
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelProviderFactory();
            case 19:
                // Kinds 19 to 21 repeat the store, extras and factory pattern of 16 to 18 on the
                // same kind of lazy value.
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getViewModelStore();
            case 20:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelCreationExtras();
            case 21:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelProviderFactory();
            case 22:
                // Back to the generic owner cast, alternating store and extras up to kind 27.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 23:
                 {
                    // Same extras fallback as kind 1.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 24:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 25:
                 {
                    // Same extras fallback as kind 1.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
            case 26:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 27:
                 {
                    // Same extras fallback as kind 1, the last explicit case.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                }
        }
        // Kind 28 and any unmatched kind end here and read the store, with the same
        // ClassCastException and NullPointerException cases as kind 0.
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
