/*
 * Each test logs a member in on a test server that is started empty before it and stopped after
 * it, then opens the main activity and dismisses the privacy dialog. The first reaches the
 * settings by clicking a drawer row and clicks the binding's notificationSettingsRow. It then
 * waits for the local session, the server's copy of it and the tour destination in that order. The
 * second taps the Log out text and presses Back on the tour.
 */
package com.obrezo.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.auth.AccountSteps;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.StationServer;

/** A logged-in member logs out from the settings: the server's session ends and the app leaves the member's area. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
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
  public void aMemberLogsOutFromTheSettings() throws Exception {
    TestServer.logIn(server, "ana@example.com", "secret1");
    // The key is read before the activity starts so the server's store can later be asked for that
    // same session.
    String key = AccountSteps.appSession().key;
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    AccountSteps.closePrivacyDialog(host);
    // Pins the starting destination, so the tour checked at the end is reached from here and is
    // not the first screen shown.
    assertEquals(R.id.dest_frame2, nav.getCurrentDestination().getId());

    RecyclerView drawer = activity.findViewById(R.id.left_nav_drawer_list);
    assertTrue(drawerRow(drawer, activity.getString(R.string.nav_settings)).performClick());
    // Waits for the host's primary navigation fragment to be the settings screen, because the next
    // line casts it.
    TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment);
    SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(settings.getBinding().notificationSettingsRow.performClick());

    TestServer.waitUntil(() -> AccountSteps.appSession() == null);
    assertNull(server.store.session(key));
    TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.tourFragment);
    assertEquals(R.id.tourFragment, nav.getCurrentDestination().getId());
  }

  /** The tour that a member who logs out from the settings lands on is all that is open: Back on it leaves the app. */
  @Test
  @Config(qualifiers = "h891dp") // a phone tall enough that the settings show their last row
  public void backOnTheTourAfterLoggingOutLeavesTheApp() throws Exception {
    TestServer.logIn(server, "ana@example.com", "secret1");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    AccountSteps.closePrivacyDialog(host);
    ViewTexts.touch(SettingsFragmentTest.drawerButton(activity));
    TestServer.waitUntil(() -> ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
    ViewTexts.touch(ViewTexts.withText(activity.findViewById(R.id.left_nav_drawer_list), "Settings"));
    // A view with the exact text Log out must exist before the touch below, which would otherwise
    // be given no view.
    TestServer.waitUntil(() -> ViewTexts.withText(host.requireView(), "Log out") != null);

    ViewTexts.touch(ViewTexts.withText(host.requireView(), "Log out"));
    // The text Radio picked for you is taken as the sign that the tour is showing before Back is
    // pressed.
    TestServer.waitUntil(() -> ViewTexts.withText(host.requireView(), "Radio picked for you") != null);
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());
  }

  /**
   * Only rows the RecyclerView currently has as children are searched, so a row outside the shown
   * part of the list is not found; no match throws an AssertionError naming the label.
   */
  private static View drawerRow(RecyclerView drawer, String label) {
    for (int i = 0; i < drawer.getChildCount(); i++) {
      View row = drawer.getChildAt(i);
      if (hasText(row, label)) {
        return row;
      }
    }
    throw new AssertionError("no drawer row " + label);
  }

  /**
   * Depth-first search for a TextView whose whole text equals the label; the view is checked
   * before its children and the first match ends the search.
   */
  private static boolean hasText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
