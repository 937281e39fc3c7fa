package com.obrezo.app.ui.auth.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentSignupEmailBinding;
import app.signup.SignupMethodsFragment;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.auth.AccountSteps;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.channelBrowsing.ChannelsNavigatorFragment;
import com.obrezo.app.ui.contact.ContactFormFragment;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/**
 * A new user joins from the tour with an email: the sign-up methods lead to the email form, whose
 * help opens the contact form, a missing password shows its error, an email that is taken shows
 * the server's error, and the filled form makes the member on the server and opens the channels,
 * logged in. A guest who signs up from the registration prompt is made that member. The sign-up
 * methods' terms line ticks its box.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupEmailFragmentTest {
  private StationServer server;

  @Before
  public void startServer() throws Exception {
    server = TestServer.start(ChannelScreens.CATALOGUE);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void aNewUserSignsUpWithEmailAndIsLoggedIn() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    SignupMethodsFragment methods = AccountSteps.openSignupMethods(host);
    assertEquals(activity.getString(R.string.title_signup_methods), activity.getTitle().toString());
    assertTrue(((View) methods.getSignupMethodsBinding().header.title).performClick());
    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SignupEmailFragment);
    // "Need help? Contact us" opens the contact form; back from it is the email form.
    ViewTexts.touch(ViewTexts.withText(host.requireView(), "Need help? Contact us"));
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof ContactFormFragment
        && activity.findViewById(R.id.message) != null && activity.findViewById(R.id.message).isShown());
    activity.getOnBackPressedDispatcher().onBackPressed();
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SignupEmailFragment && ViewTexts.screen(activity).getView() != null);
    FragmentSignupEmailBinding form = ((SignupEmailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();

    form.emailField.setText("new@example.com");
    assertTrue(form.signupButton.performClick());
    TestServer.waitUntil(() -> form.signupPasswordErrorTextView.getVisibility() == View.VISIBLE);
    assertEquals(activity.getString(R.string.signup_password_error_text_view), form.signupPasswordErrorTextView.getText().toString());
    assertEquals(View.GONE, form.signupEmailErrorTextView.getVisibility());

    // An email that a member holds already: the form shows the server's word on it and can be sent again.
    server.store.register("taken@example.com", "secret1");
    form.emailField.setText("taken@example.com");
    form.passwordField.setText("secret2");
    assertTrue(form.signupButton.performClick());
    TestServer.waitUntil(() -> form.signupEmailErrorTextView.getVisibility() == View.VISIBLE);
    assertEquals("has already been taken", form.signupEmailErrorTextView.getText().toString());
    assertEquals(View.VISIBLE, form.signupButton.getVisibility());
    assertEquals(View.GONE, form.signupLoadingIndicator.getVisibility());

    form.emailField.setText("new@example.com");
    assertTrue(form.signupButton.performClick());
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.dest_frame2);
    assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChannelsNavigatorFragment);
    Map<String, Object> member = server.store.memberByEmail("new@example.com");
    assertNotNull(member);
    assertTrue(server.store.passwordMatches(member, "secret2"));
    Map<String, Object> session = server.store.session(AccountSteps.appSession().key);
    assertEquals(member.get("id"), ((Map<?, ?>) session.get("member")).get("id"));
  }

  /**
   * A guest who follows a channel signs up with email from the prompt that opens: the guest becomes
   * the member with that email, registered and still following the channel.
   */
  @Test
  public void aGuestSignsUpFromThePromptAndKeepsTheirFollow() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    AccountSteps.listenAsGuest(activity);
    ViewTexts.touch(ChannelScreens.openPage(activity, 0).findViewById(R.id.favoriteButton));
    TestServer.waitUntil(() -> AccountSteps.registrationPrompt(host) != null);
    AccountSteps.tap(AccountSteps.registrationPrompt(host), "Sign up");
    TestServer.waitUntil(() -> ViewTexts.withText(host.requireView(), "Sign up with email") != null);
    ViewTexts.touch(ViewTexts.withText(host.requireView(), "Sign up with email"));
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SignupEmailFragment && ViewTexts.screen(activity).getView() != null);
    FragmentSignupEmailBinding form = ((SignupEmailFragment) ViewTexts.screen(activity)).getBinding();

    form.emailField.setText("guest@example.com");
    form.passwordField.setText("secret1");
    ViewTexts.touch(form.signupButton);
    TestServer.waitUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.dest_frame2);
    Map<String, Object> member = server.store.memberByEmail("guest@example.com");
    assertEquals(false, member.get("unregistered"));
    assertEquals(List.of(Map.of("channel_id", 2L, "position", 0L)),
        server.store.memberList(((Number) member.get("id")).longValue(), "favorite_channels"));
  }

  /** On the sign-up methods, a touch on the terms line ticks the box beside it. */
  @Test
  public void theTermsLineTicksItsBox() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    View methods = AccountSteps.openSignupMethods(host).requireView();
    CheckBox box = methods.findViewById(R.id.button_sign_up_method_separator_line);
    assertFalse(box.isChecked());

    ViewTexts.touch(methods.findViewById(R.id.button_sign_up_method_title_separator_text));
    assertTrue(box.isChecked());
  }
}
