/*
 * Takes a member through confirming a password after a Google sign-in whose account gives no
 * email, and then through asking for a password reset. The server knows the member's email, so
 * entering it on the add-email screen leads to the password check. There, a wrong password shows
 * its error, and the forgot link opens the reset form. The form is tried with an email the server
 * does not know, with its lower button's detour and back, and with the member's email. The last
 * attempt reaches the confirmation, whose button returns to the login.
 */
package com.obrezo.app.ui.auth.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentRequestResetPasswordBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.AccountSteps;
import com.obrezo.app.ui.auth.social.AddEmailFragment;
import com.obrezo.app.ui.auth.social.ConfirmPasswordFragment;
import databinding.FragmentRequestResetPasswordConfirmationBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/**
 * A member who signs in with a Google account that gives no email, and adds the email of the
 * account the member already has, is asked for its password; a wrong one is turned down, and the
 * member asks for a reset: an email the server does not know shows its error, the form's contact
 * link opens the contact form, the member's own email leads to the confirmation, whose button goes back to the login.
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
    // Clears the picked account so it does not answer a picker in another test.
    GoogleSignIn.pickAccount(null);
    server.stop();
  }

  @Test
  public void aMemberWhoForgotThePasswordAsksForAReset() throws Exception {
    server.store.register("ana@example.com", "secret1");
    // The account's email is null; after this sign-in the test expects the add-email screen.
    GoogleSignIn.pickAccount(new GoogleSignInAccount("g-2", "google-token-2", null, "Ana Lima"));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    AccountSteps.signInWithGoogle(activity, AccountSteps.openLogin(host));
    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AddEmailFragment);
    // This screen is a ComposeView, so its field and button are reached through its root layout
    // node rather than a view binding.
    LayoutNode addEmail = ((ComposeView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getRoot();
    // Waiting for the OK label makes sure the form has composed before text is typed into it.
    ComposeNodes.waitForText(addEmail, activity.getString(android.R.string.ok));
    AccountSteps.enterText(addEmail, "ana@example.com");
    AccountSteps.tap(addEmail, activity.getString(android.R.string.ok));

    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ConfirmPasswordFragment);
    LayoutNode confirm = ((ComposeView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getRoot();
    // The password form shows the email just entered, and the wait uses that as the sign it has
    // loaded.
    ComposeNodes.waitForText(confirm, "ana@example.com");
    AccountSteps.enterText(confirm, "wrong1");
    AccountSteps.tap(confirm, activity.getString(R.string.confirm_password_content_button_text));
    // The error text appearing shows the server turned the wrong password down, and the form stays
    // open for the forgot link.
    ComposeNodes.waitForText(confirm, activity.getString(R.string.confirm_password_invalid_password));
    AccountSteps.tap(confirm, activity.getString(R.string.confirm_password_forgot));

    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RequestResetPasswordFragment);
    RequestResetPasswordFragment form = (RequestResetPasswordFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    // The binding is read through the fragment's delegate, with the first entry of its property
    // array.
    FragmentRequestResetPasswordBinding binding = (FragmentRequestResetPasswordBinding)
        form.binding$delegate.getValue(form, RequestResetPasswordFragment.bindingProperties[0]);
    assertEquals(activity.getString(R.string.title_reset_password_confirmation_2), activity.getTitle().toString());
    binding.emailField.setText("nobody@example.com");
    assertTrue(binding.submitButton.performClick());
    // An email the server does not know leaves the form open with its email error shown.
    TestServer.waitUntil(() -> binding.emailErrorTextView.getVisibility() == View.VISIBLE);
    assertEquals(activity.getString(R.string.email_error_text_view), binding.emailErrorTextView.getText().toString());

    // The lower button shows the subject string. The screen it opens must receive that same string
    // under the key "subject".
    assertEquals(activity.getString(R.string.subject), binding.cancelButton.getText().toString());
    assertTrue(binding.cancelButton.performClick());
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.action_email_in_use_navigation_2);
    assertEquals(activity.getString(R.string.subject),
        host.getChildFragmentManager().getPrimaryNavigationFragment().getArguments().getString("subject"));
    // Popping returns to the same form instance, so the binding held above still points at its
    // live views.
    nav.popBackStack();
    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() == form);

    binding.emailField.setText("ana@example.com");
    assertTrue(binding.submitButton.performClick());
    // With the member's own email, the form moves on to the confirmation.
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.action_reset_password_continuation);
    ResetPasswordConfirmationFragment confirmation = (ResetPasswordConfirmationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    FragmentRequestResetPasswordConfirmationBinding sent = (FragmentRequestResetPasswordConfirmationBinding)
        confirmation.binding$delegate.getValue(confirmation, ResetPasswordConfirmationFragment.$$delegatedProperties[0]);
    String phrase = activity.getString(R.string.reset_password_confirmation_2);
    // The confirmation text is the format string filled with its phrase, so this one check covers
    // both strings.
    assertEquals(activity.getString(R.string.reset_password_confirmation, phrase), sent.textView.getText().toString());
    assertTrue(sent.button.performClick());
    // The confirmation's button leads back to the login destination.
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.back_to_login);
  }
}
