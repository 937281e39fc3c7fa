/*
 * Checks that ViewModelFactoryLambda takes a fragment's view model factory from a lazily supplied
 * owner. An activity owner yields the activity's default factory, and an owner offering none falls
 * back to the fragment's. Paired with the store from OwnerViewModelProvider, it returns the very
 * instance the activity holds.
 */
package app.fragment.factory;

import static org.junit.Assert.assertSame;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import app.premium.ui.OwnerViewModelProvider;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelFactoryLambdaTest {
  /**
   * Public and static with a no-argument constructor, so the default factory can create it by
   * reflection.
   */
  public static class SharedModel extends ViewModel {}

  @Test
  public void aFragmentGetsTheActivitysViewModelAndFallsBackToItsOwnFactory() {
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    Fragment fragment = new Fragment();
    // commitNow attaches the fragment at once, so its default factory can be read.
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

    kotlin.Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(() -> activity);
    ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new ViewModelFactoryLambda(fragment, owner, 0).invoke();
    assertSame(activity.getDefaultViewModelProviderFactory(), factory);
    ViewModelStore store = (ViewModelStore) new OwnerViewModelProvider(owner, 1).invoke();
    // Both providers returning the same instance shows the store is the activity's own.
    assertSame(new ViewModelProvider(activity).get(SharedModel.class), new ViewModelProvider(store, factory).get(SharedModel.class));

    ViewModelStore bare = new ViewModelStore();
    // A bare ViewModelStoreOwner lambda offers no default factory, so the fragment's is used.
    kotlin.Lazy<ViewModelStoreOwner> plainOwner = LazyKt.lazy(() -> () -> bare);
    assertSame(fragment.getDefaultViewModelProviderFactory(), new ViewModelFactoryLambda(fragment, plainOwner, 0).invoke());
  }
}
