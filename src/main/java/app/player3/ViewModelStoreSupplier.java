/*
 * Wraps a Function0 provider and returns its result cast by branch: branches 0 to 25 expect a
 * ViewModelStoreOwner, and any other branch expects a List and turns an SSLPeerUnverifiedException
 * from the provider into an empty list. The provider is called again on every invoke; nothing is
 * cached.
 */
package app.player3;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final int branch;
   public final Function0 provider;

   /**
    * The provider is stored without being called, so construction succeeds whatever it would
    * return.
    */
   public ViewModelStoreSupplier(int branch, Function0 provider) {
      super(0);
      this.branch = branch;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      switch (this.branch) {
         case 0:
            // A result of another type throws ClassCastException here; a null result passes the
            // cast and is returned as null.
            return (ViewModelStoreOwner)this.provider.invoke();
         case 1:
            // Branches 1 to 25 repeat branch 0 exactly, so within this range the branch value does
            // not change the result.
            return (ViewModelStoreOwner)this.provider.invoke();
         case 2:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 3:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 4:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 5:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 6:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 7:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 8:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 9:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 10:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 11:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 12:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 13:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 14:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 15:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 16:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 17:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 18:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 19:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 20:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 21:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 22:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 23:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 24:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 25:
            return (ViewModelStoreOwner)this.provider.invoke();
         // Reached for branch 26 and above and for negative branches.
         default: {
            List list;
            try {
               // invoke() can throw this exception undeclared; this keeps the catch below legal.
               if (false) {
                  throw (SSLPeerUnverifiedException)null;
               }
               // Any other exception from the provider, and a non-List result, propagate to the
               // caller.
               list = (List)this.provider.invoke();
            } catch (SSLPeerUnverifiedException e) {
               // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so callers must not
               // try to add to it.
               list = EmptyList.INSTANCE;
            }
            return list;
         }
      }
   }
}
