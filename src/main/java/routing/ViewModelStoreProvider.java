package routing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers that the activity's view model delegate reads, as its viewModels() call inlines
 * them: kind 0 gives the activity's default factory, 1 its store and 2 its default creation
 * extras. Each is read when the view model is first asked for, not when this is made, so the
 * activity can build it in its constructor.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
