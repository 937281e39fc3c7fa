package owners;

import app.player3.ViewModelStoreSupplier;

import kotlin.jvm.functions.Function0;

/**
 * The store owner supplier under the name the privacy settings screen gives it: the same class.
 */
public final class StoreOwnerInitializer extends ViewModelStoreSupplier {
    public StoreOwnerInitializer(int branch, Function0 provider) {
        super(branch, provider);
    }
}
