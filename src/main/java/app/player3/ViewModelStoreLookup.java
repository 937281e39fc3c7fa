/*
 * Resolves, on demand, one piece of view-model plumbing from a lazily created owner: its
 * ViewModelStore, its default CreationExtras, or a scoped owner's viewModelFactory field. branch
 * fixes which piece and which owner type the Lazy's value is cast to, and every invoke calls
 * getValue, so building this object never forces the Lazy. A Lazy holding the wrong owner type for
 * the branch fails with ClassCastException.
 */
package app.player3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import kotlin.jvm.functions.Function0;
import scopes.ScopedViewModelOwner;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
   public final int branch;
   /**
    * Read on every invoke; the store, extras and factory are never cached here, so each call asks
    * the owner afresh.
    */
   public final Lazy lazyOwner;

   /**
    * Nothing is read from the Lazy here, so construction cannot fail on the owner's type.
    */
   public ViewModelStoreLookup(Lazy lazyOwner, int branch) {
      super(0);
      this.branch = branch;
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      switch (this.branch) {
         case 0:
            // Plain-owner store; the same expression is used by branches 5, 10 and 12 and by the
            // default.
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 1: {
            // The cast is to ViewModelStoreOwner, so even the extras branches need a store owner
            // before the interface check.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            // Owners that lack a default factory get CreationExtras.Empty instead of an error;
            // branches 6, 11 and 13 repeat this check.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            // An androidx Fragment or ComponentActivity, which implement
            // HasDefaultViewModelProviderFactory, yields its own extras; a bare
            // ViewModelStoreOwner yields Empty.INSTANCE.
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         case 2:
            // Branches 2 to 4 form a triple over ScopedViewModelOwner: store, extras, factory.
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 3:
            // Unlike branch 1, no interface check is made: the scoped owner is asked for its
            // extras directly.
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).getDefaultViewModelCreationExtras();
         case 4:
            // The factory is read straight from the owner's field rather than through a getter.
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).viewModelFactory;
         case 5:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 6: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         // Branches 7 to 9 repeat the scoped triple of 2 to 4 over the same Lazy.
         case 7:
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 8:
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).getDefaultViewModelCreationExtras();
         case 9:
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).viewModelFactory;
         case 10:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 11: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         case 12:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 13: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         // Third and last scoped triple; after it only plain ViewModelStoreOwner branches remain.
         case 14:
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 15:
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).getDefaultViewModelCreationExtras();
         case 16:
            return ((ScopedViewModelOwner)this.lazyOwner.getValue()).viewModelFactory;
         // From 17 to 28 the branches alternate: each odd number returns the owner's store and
         // each even number its extras with the Empty fallback.
         case 17:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 18: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         case 19:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 20: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         case 21:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 22: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         case 23:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 24: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         case 25:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 26: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         case 27:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
         case 28: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
         }
         // Any branch above 28 or below 0 returns the plain owner's store, the same as branch 0.
         default:
            return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
      }
   }
}
