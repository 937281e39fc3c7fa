/*
 * Builds an InitializeContinuation from a lifecycle owner and its view model store; the owner must
 * also be a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LoaderViewModels
{
    public static InitializeContinuation create(LifecycleOwner owner)
    {
        ViewModelStoreOwner owner1 = (ViewModelStoreOwner) owner;
        return new InitializeContinuation(owner, owner1.getViewModelStore());
    }
}
