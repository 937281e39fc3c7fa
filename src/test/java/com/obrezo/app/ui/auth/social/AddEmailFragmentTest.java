package com.obrezo.app.ui.auth.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.AccountSteps;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/**
 * A user logs in with a Google account that gives no email: the server asks for one, the add-email
 * screen refuses a malformed one and takes a good one, and the member it makes is logged in, on the
 * channels.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEmailFragmentTest {
  private StationServer server;

  @Before
  public void startServer() throws Exception {
    server = TestServer.start("{}");
  }

  @After
  public void stopServer() {
    GoogleSignIn.pickAccount(null);
    server.stop();
  }

  @Test
  public void aGoogleAccountWithoutEmailAddsOneAndIsLoggedIn() throws Exception {
    GoogleSignIn.pickAccount(new GoogleSignInAccount("g-1", "google-token-1", null, "Ana Lima"));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    AccountSteps.signInWithGoogle(activity, AccountSteps.openLogin(host));

    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AddEmailFragment);
    LayoutNode form = ((ComposeView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getRoot();
    String ok = activity.getString(android.R.string.ok);
    ComposeNodes.waitForText(form, ok);
    // A malformed email is refused: no member is made with it, and the screen stays to take another.
    AccountSteps.enterText(form, "jonas-at-fjord");
    AccountSteps.tap(form, ok);
    // The screen says so in its own words under the field, not in the server's answer.
    ComposeNodes.waitForText(form, activity.getString(R.string.email_error_text_view));
    assertNull(server.store.memberByEmail("jonas-at-fjord"));
    assertNull(server.store.memberOfIdentity(":google-token-1"));
    assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AddEmailFragment);

    AccountSteps.enterText(form, "ana@example.com");
    AccountSteps.tap(form, ok);

    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.dest_frame2);
    Map<String, Object> member = server.store.memberByEmail("ana@example.com");
    assertNotNull(member);
    assertEquals(member, server.store.memberOfIdentity(":google-token-1"));
    Map<String, Object> session = server.store.session(AccountSteps.appSession().key);
    assertEquals(member.get("id"), ((Map<?, ?>) session.get("member")).get("id"));
  }
}
