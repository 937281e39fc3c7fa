/*
 * Tests logging in from the tour against a test server that starts empty for each test. The first
 * test registers a member and tries a wrong and then the right password. It checks that the
 * server's session belongs to that member, then starts the activity again to see it stay on the
 * channels. The second test links an identity to a member and lets a first Google sign-in end with
 * no account picked. It then picks an account and signs in again. The picked Google account is
 * cleared after each test.
 */
package com.obrezo.app.ui.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentLoginBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.AccountSteps;
import com.obrezo.app.ui.channelBrowsing.ChannelsNavigatorFragment;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * A member the server knows logs in from the tour with email and password: a wrong password shows
 * its error, the right one opens the channels, and the app started again stays logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
  private StationServer server;

  @Before
  public void startServer() throws Exception {
    server = TestServer.start("{}");
  }

  @After
  public void stopServer() {
    // Clears the picked account, so an account chosen in one test does not answer a picker in the
    // next.
    GoogleSignIn.pickAccount(null);
    server.stop();
  }

  @Test
  public void aMemberLogsInWithEmailAndPasswordAndStaysLoggedIn() throws Exception {
    // The returned map is the member as the server stores it; its id is compared with the
    // session's member further down.
    Map<String, Object> member = server.store.register("ana@example.com", "secret1");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    LoginFragment login = AccountSteps.openLogin(host);
    assertEquals(activity.getString(R.string.title_login_2), activity.getTitle().toString());
    FragmentLoginBinding binding = login.getBinding();

    binding.emailField.setText("ana@example.com");
    binding.passwordField.setText("wrong1");
    assertTrue(binding.loginButton.performClick());
    // Waiting on the error's visibility covers the server's round trip; the destination check then
    // confirms a wrong password keeps the user on the login.
    TestServer.waitUntil(() -> binding.errorTextView.getVisibility() == View.VISIBLE);
    assertEquals(activity.getString(R.string.login_state_handler_4), binding.errorTextView.getText().toString());
    assertEquals(R.id.back_to_login, nav.getCurrentDestination().getId());

    binding.passwordField.setText("secret1");
    assertTrue(binding.loginButton.performClick());
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.dest_frame2);
    assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChannelsNavigatorFragment);
    // Looks up the key the app holds on the server, which ties the app's session to this member
    // and not just to some session.
    Map<String, Object> session = server.store.session(AccountSteps.appSession().key);
    assertEquals(member.get("id"), ((Map<?, ?>) session.get("member")).get("id"));
    // The first activity is taken through its whole teardown, so the second start begins from a
    // destroyed activity, as a relaunch does.
    controller.pause().stop().destroy();

    // Started again, the app finds the session it kept and stays in the logged-in area.
    MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host2 = (NavHostFragment) again.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    TestServer.waitUntil(() -> host2.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChannelsNavigatorFragment);
    // Gives other threads time to post their results, and the idle then runs what they posted. Any
    // late move away from the channels would therefore happen before the check.
    Thread.sleep(200);
    ShadowLooper.idleMainLooper();
    // Checked after the idle: the channels must still be the destination, not only have been
    // reached once.
    assertEquals(R.id.dest_frame2, host2.getNavController().getCurrentDestination().getId());
  }

  /**
   * A member closes Google's account picker, which leaves the login screen as it was; a second
   * tap on Google, their account picked, logs them in.
   */
  @Test
  public void aSecondGoogleSignInAfterAClosedPickerLogsTheMemberIn() throws Exception {
    Map<String, Object> member = server.store.register("ana@example.com", "secret1");
    // Links an identity to this member, so the later Google sign-in logs in as this member; the
    // session check below proves which member it was.
    server.store.linkIdentity(":google-token-1", member);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    LoginFragment login = AccountSteps.openLogin(host);

    // No account is picked yet, so the picker answers without one.
    AccountSteps.signInWithGoogle(activity, login);
    // Lets any late work run before checking that the screen stayed on the login.
    Thread.sleep(200);
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.back_to_login, nav.getCurrentDestination().getId());

    // Sets what the next picker answers with. The same login fragment is reused, so its Google
    // button must work again after the first attempt ended without an account.
    GoogleSignIn.pickAccount(new GoogleSignInAccount("g-1", "google-token-1", "ana@example.com", "Ana Lima"));
    AccountSteps.signInWithGoogle(activity, login);
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.dest_frame2);
    Map<String, Object> session = server.store.session(AccountSteps.appSession().key);
    assertEquals(member.get("id"), ((Map<?, ?>) session.get("member")).get("id"));
  }
}
