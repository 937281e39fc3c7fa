/*
 * Checks, under Robolectric, how MyAccountStateHandler changes the views of the inflated My
 * Account layout. One handler is fed account states and another is fed eligibility flags.
 */
package app.account.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import app.databinding.MyAccountBinding;
import app.settings.NoPremiumMember;
import app.settings.PremiumMember;
import com.obrezo.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAccountStateHandlerTest {
  /**
   * JUnit makes a new instance for each test, so each test binds a freshly inflated layout that
   * starts from its own visibilities.
   */
  private final MyAccountBinding binding = (MyAccountBinding) MyAccountBinder.INSTANCE.invoke(
      LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_my_account, null));

  @Test
  public void accountStateSwapsThePremiumHeaderAndThePlanAndEndsLoading() {
    // Built with 0, the handler takes account states.
    MyAccountStateHandler status = new MyAccountStateHandler(binding, 0);

    status.invoke(new PremiumMember("Ana Premium"));
    assertEquals("Ana Premium", binding.nameLabel.getText().toString());
    assertEquals(View.VISIBLE, binding.premiumUserHeader.getVisibility());
    assertEquals(View.GONE, binding.myPlan.getVisibility());
    assertEquals(View.GONE, binding.loadingContainer.getVisibility());
    assertEquals(View.VISIBLE, binding.myAccountContentContainer.getVisibility());

    // A second state on the same handler must undo the first: a non-premium member hides the
    // premium header and shows the plan again.
    status.invoke(NoPremiumMember.instance);
    assertEquals(View.GONE, binding.premiumUserHeader.getVisibility());
    assertEquals(View.VISIBLE, binding.myPlan.getVisibility());
  }

  @Test
  public void eligibilityShowsTheUnregisteredHeader() {
    // Built with 1, the handler takes a boolean: true shows the unregistered header and false
    // hides it again.
    MyAccountStateHandler eligible = new MyAccountStateHandler(binding, 1);
    eligible.invoke(true);
    assertEquals(View.VISIBLE, binding.unregisteredUserHeader.getVisibility());
    eligible.invoke(false);
    assertEquals(View.GONE, binding.unregisteredUserHeader.getVisibility());
  }
}
