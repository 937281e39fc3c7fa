package providers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a screen's view model: it runs the wrapped producer and hands back its
 * result as the store owner. The kind tells apart the screens that share this class.
 */
public final class ProviderWrapper extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public ProviderWrapper(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A producer that yields something other than an owner fails here, when the view model is
        // first needed, not when the screen is built.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
