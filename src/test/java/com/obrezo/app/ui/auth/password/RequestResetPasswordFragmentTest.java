package com.obrezo.app.ui.auth.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentRequestResetPasswordBinding;
import databinding.FragmentRequestResetPasswordConfirmationBinding;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.AccountSteps;
import com.obrezo.app.ui.auth.login.LoginFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/**
 * A member who forgot the password asks for a reset: an email the server does not know shows its
 * error, the member's own leads to the confirmation, whose button goes back to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestResetPasswordFragmentTest {
  private StationServer server;

  @Before
  public void startServer() throws Exception {
    server = TestServer.start("{}");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void aMemberAsksForAPasswordReset() throws Exception {
    server.store.register("ana@example.com", "secret1");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    AccountSteps.closePrivacyDialog(host);
    Fragment tour = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(tour.requireView().findViewById(R.id.signin_btn).performClick());
    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LoginFragment);
    // Only the confirm-password screen's "forgot password" opens the reset, as here.
    nav.navigate(R.id.resetPasswordFragment);
    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RequestResetPasswordFragment);
    RequestResetPasswordFragment form = (RequestResetPasswordFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    FragmentRequestResetPasswordBinding binding = (FragmentRequestResetPasswordBinding)
        form.binding$delegate.getValue(form, RequestResetPasswordFragment.bindingProperties[0]);
    assertEquals(activity.getString(R.string.title_reset_password_confirmation_2), activity.getTitle().toString());

    binding.emailField.setText("nobody@example.com");
    assertTrue(binding.submitButton.performClick());
    TestServer.waitUntil(() -> binding.emailErrorTextView.getVisibility() == View.VISIBLE);
    assertEquals(activity.getString(R.string.email_error_text_view), binding.emailErrorTextView.getText().toString());

    binding.emailField.setText("ana@example.com");
    assertTrue(binding.submitButton.performClick());
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.action_reset_password_continuation);
    ResetPasswordConfirmationFragment confirmation = (ResetPasswordConfirmationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    FragmentRequestResetPasswordConfirmationBinding sent = (FragmentRequestResetPasswordConfirmationBinding)
        confirmation.binding$delegate.getValue(confirmation, ResetPasswordConfirmationFragment.$$delegatedProperties[0]);
    String phrase = activity.getString(R.string.reset_password_confirmation_2);
    assertEquals(activity.getString(R.string.reset_password_confirmation, phrase), sent.textView.getText().toString());
    assertTrue(sent.button.performClick());
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.back_to_login);
  }
}
