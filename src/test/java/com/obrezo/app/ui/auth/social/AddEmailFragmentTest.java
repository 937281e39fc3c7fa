package com.obrezo.app.ui.auth.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.coroutines2.TextInputElement;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.AccountSteps;
import com.obrezo.app.ui.auth.login.LoginFragment;
import java.util.ArrayList;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import server.StationServer;

/**
 * A user logs in with a Google account that gives no email: the server asks for one, the add-email
 * screen takes it, and the member it makes is logged in, on the channels.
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
    AccountSteps.closePrivacyDialog(host);
    Fragment tour = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(tour.requireView().findViewById(R.id.signin_btn).performClick());
    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LoginFragment);
    LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

    // The Google button opens the account picker, whose answer comes back as its result.
    assertTrue(((View) login.getBinding().socialButtons.googleButton).performClick());
    TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());

    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AddEmailFragment);
    assertEquals(R.id.addEmailFragment, nav.getCurrentDestination().getId());
    LayoutNode form = ((ComposeView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getRoot();
    String ok = activity.getString(android.R.string.ok);
    ComposeNodes.waitForText(form, ok);
    assertTrue(emailField(form).performTextInput("ana@example.com"));
    TestServer.waitUntil(() -> ComposeNodes.texts(form, new ArrayList<>()).contains("ana@example.com"));
    assertTrue(button(form, ok).performClick());

    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.dest_frame2);
    Map<String, Object> member = server.store.memberByEmail("ana@example.com");
    assertNotNull(member);
    assertEquals(member, server.store.memberOfIdentity(":google-token-1"));
    Map<String, Object> session = server.store.session(AccountSteps.appSession().key);
    assertEquals(member.get("id"), ((Map<?, ?>) session.get("member")).get("id"));
  }

  /** The clickable node that holds the text, as a button holds its label. */
  private static ClickableElement button(LayoutNode node, String label) {
    ClickableElement[] found = {null};
    node.getModifier().any(e -> {
      if (e instanceof ClickableElement && ComposeNodes.texts(node, new ArrayList<>()).contains(label)) {
        found[0] = (ClickableElement) e;
      }
      return false;
    });
    for (LayoutNode child : node.getChildNodes()) {
      if (found[0] == null) {
        found[0] = button(child, label);
      }
    }
    return found[0];
  }

  private static TextInputElement emailField(LayoutNode node) {
    TextInputElement[] found = {null};
    node.getModifier().any(e -> {
      if (e instanceof TextInputElement) {
        found[0] = (TextInputElement) e;
      }
      return false;
    });
    for (LayoutNode child : node.getChildNodes()) {
      if (found[0] == null) {
        found[0] = emailField(child);
      }
    }
    return found[0];
  }
}
