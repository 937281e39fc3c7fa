package com.obrezo.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import java.util.List;
import com.obrezo.app.ui.auth.login.LoginFragment;
import app.databinding.SettingsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * The settings screen, added to the main activity, shows the app's version; the seventh tap on the
 * version shows the hidden settings, whose debug row hides them again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
  @Test
  public void showsTheVersionAndSevenTapsShowTheHiddenSettings() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    SettingsFragment fragment = new SettingsFragment();
    activity.getSupportFragmentManager().beginTransaction()
        .add(R.id.player_fragment_container, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    SettingsBinding binding = fragment.getBinding();
    assertEquals("5.2.0.11614 (11614)", binding.versionTextView.getText().toString());
    // The chat row is always hidden.
    assertEquals(View.GONE, binding.supportChatbotRelativeLayout.getVisibility());

    assertEquals(View.GONE, binding.easterEggLayout.getVisibility());
    for (int i = 0; i < 6; i++) {
      binding.versionTextView.performClick();
    }
    assertEquals(View.GONE, binding.easterEggLayout.getVisibility());
    binding.versionTextView.performClick();
    assertEquals(View.VISIBLE, binding.easterEggLayout.getVisibility());
    assertEquals(activity.getString(R.string.easter_egg_on), activity.getTitle().toString());

    // The debug row, among the hidden settings, hides them again.
    binding.debugRow.performClick();
    assertEquals(View.GONE, binding.easterEggLayout.getVisibility());
  }

  /**
   * Each settings row does what its label says, for a member logged in through the server: the
   * header names the free account and the member's email; the premium rows open the premium
   * screen, the quality rows the qualities of their network, the gift card row the contact form,
   * the page rows the browser, the info row its balloon (whose OK closes it), and quitting leaves
   * the app (LogOutTest logs out).
   */
  @Test
  @Config(qualifiers = "h891dp") // a phone tall enough that each row has its height
  public void eachRowDoesWhatItsLabelSays() throws Exception {
    StationServer server = TestServer.start("{}");
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // The toolbar's drawer button opens the drawer, whose Settings row opens the screen.
      drawerButton(activity).performClick();
      TestServer.waitUntil(() -> ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
      ViewTexts.tap(activity.findViewById(R.id.left_nav_drawer_list), "Settings");
      View settings = activity.findViewById(R.id.main_nav_host_fragment);
      TestServer.waitUntil(() -> ViewTexts.withText(settings, "ana@example.com") != null);
      assertTrue(ViewTexts.texts(settings).contains("Free account"));

      // Each row, the screen it opens and a text that screen shows (the quality list names its
      // network in the toolbar).
      String[][] screens = {
          {"Go premium", "PremiumFragment", "View all plans"},
          {"Manage subscription", "PremiumFragment", "View all plans"},
          {"Gift cards", "ContactFormFragment", null},
          {"Stream quality on mobile data", "QualitySettingsSelectorFragment", "Mobile data"},
          {"Stream quality on Wi-Fi", "QualitySettingsSelectorFragment", "Wi-Fi"}};
      for (String[] row : screens) {
        ViewTexts.tap(activity.findViewById(R.id.main_nav_host_fragment), row[0]);
        TestServer.waitUntil(() -> ViewTexts.screen(activity).getClass().getSimpleName().equals(row[1]));
        if (row[2] != null) {
          assertTrue(row[0], ViewTexts.texts(activity.getWindow().getDecorView()).contains(row[2]));
        }
        if (row[2] == null) {
          // The contact form has no player, and its toolbar's up button leads back.
          TestServer.waitUntil(() -> !activity.findViewById(R.id.player_widget).isShown());
          ViewTexts.touch(drawerButton(activity));
        } else {
          activity.getOnBackPressedDispatcher().onBackPressed();
        }
        TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment);
        TestServer.waitUntil(() -> activity.findViewById(R.id.player_widget).isShown()
            && !ViewTexts.texts(activity.findViewById(R.id.toolbar)).contains(row[2]));
      }

      String[][] pages = {{"About", "https://www.streaming.example/about"},
          {"Terms of Service", "https://www.streaming.example/member/tos"},
          {"Privacy Policy", "https://www.streaming.example/member/privacy"}};
      for (String[] row : pages) {
        ViewTexts.tap(activity.findViewById(R.id.main_nav_host_fragment), row[0]);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(row[1], page.getDataString());
      }

      // The info row, and a finger on its (i), opens the balloon that its button stays marked for;
      // the balloon's OK closes it and takes the mark off.
      ViewTexts.touch(activity.findViewById(R.id.dontLoseYourSettingsInfoImageButton));
      assertTrue(activity.findViewById(R.id.dontLoseYourSettingsInfoImageButton).isSelected());
      TestServer.waitUntil(() -> balloon() != null && balloon().isShowing());
      PopupWindow balloon = balloon();
      balloon.getContentView().findViewById(R.id.balloonOkButton).performClick();
      TestServer.waitUntil(() -> !balloon.isShowing());
      assertFalse(activity.findViewById(R.id.dontLoseYourSettingsInfoImageButton).isSelected());

      ViewTexts.tap(activity.findViewById(R.id.main_nav_host_fragment), "Quit");
      assertTrue(activity.isFinishing());
      assertEquals(2, shadowOf(activity).getResultCode());
    } finally {
      server.stop();
    }
  }

  /** The toolbar's navigation button, shown with the drawer toggle's icon. */
  public static View drawerButton(MainActivity activity) {
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof ImageButton && child.isShown() && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
        return child;
      }
    }
    throw new AssertionError("the toolbar shows no navigation button");
  }

  /** The sign-in row opens the login screen for a member who has not signed up, who stays on it. */
  @Test
  public void theSignInRowOpensTheLoginScreen() throws Exception {
    StationServer server = TestServer.start("{}");
    try {
      TestServer.logIn(server, null, null);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
      ViewTexts.tap(activity.findViewById(R.id.left_nav_drawer_list), "Settings");
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment);

      ViewTexts.tap(activity.findViewById(R.id.main_nav_host_fragment), "Sign in");
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof LoginFragment);
      // The login screen sends a member who has signed up on at once; this one stays.
      for (int i = 0; i < 20; i++) {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
      }
      assertTrue(ViewTexts.screen(activity) instanceof LoginFragment);
    } finally {
      server.stop();
    }
  }

  /**
   * Each switch shows what is stored whenever the screen shows, and a tap changes what it governs:
   * "keep the screen on" shows the stored flag inverted (the first commit's), so turning it off
   * keeps the window's screen on; turning the now-playing info off hides what the channel tiles
   * play; the open-player switch, for a free member, stays on and ignores taps.
   */
  @Test
  public void eachSwitchShowsWhatIsStoredAndChangesWhatItGoverns() throws Exception {
    StationServer server = TestServer.start(ChannelScreens.CATALOGUE);
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2
          && ViewTexts.texts(ChannelScreens.tiles(activity, 0).get(0)).contains("So What"));
      ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
      ViewTexts.tap(activity.findViewById(R.id.left_nav_drawer_list), "Settings");
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment && switches(activity).equals("on on on"));
      assertFalse(keepsScreenOn(activity));

      for (int id : new int[] {R.id.keepScreenOnSwitch, R.id.displayNowPlayingInfoSwitch, R.id.openPlayerOnTuneInSwitch}) {
        tap(activity.findViewById(id));
      }
      TestServer.waitUntil(() -> switches(activity).equals("off off on") && keepsScreenOn(activity));

      // Back from a quality list, once the screen has loaded again, it shows what is stored.
      ViewTexts.tap(activity.findViewById(R.id.main_nav_host_fragment), "Stream quality on Wi-Fi");
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof QualitySettingsSelectorFragment);
      activity.getOnBackPressedDispatcher().onBackPressed();
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment);
      for (int i = 0; i < 20; i++) {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
      }
      assertEquals("off off on", switches(activity));
      assertTrue(keepsScreenOn(activity));
      // The app started again keeps its new window's screen on at once, as stored.
      assertTrue(keepsScreenOn(Robolectric.buildActivity(MainActivity.class).setup().get()));
      tap(activity.findViewById(R.id.keepScreenOnSwitch));
      TestServer.waitUntil(() -> switches(activity).equals("on off on") && !keepsScreenOn(activity));

      activity.getOnBackPressedDispatcher().onBackPressed();
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 0).size() == 2
          && ViewTexts.texts(ChannelScreens.tiles(activity, 0).get(0)).equals(List.of("Blue Note")));
    } finally {
      server.stop();
    }
  }

  /**
   * The push notifications row asks the system for the permission to post notifications; once the
   * member has given it, the row opens the app's notification settings instead.
   */
  @Test
  public void pushNotificationsAsksForThePermission() throws Exception {
    StationServer server = TestServer.start("{}");
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
      ViewTexts.tap(activity.findViewById(R.id.left_nav_drawer_list), "Settings");
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment);

      ViewTexts.tap(activity.findViewById(R.id.main_nav_host_fragment), "Push notifications");
      TestServer.waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
      assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
          List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
      ViewTexts.tap(activity.findViewById(R.id.main_nav_host_fragment), "Push notifications");
      TestServer.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
      Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
      assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    } finally {
      server.stop();
    }
  }

  private static PopupWindow balloon() {
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  private static String switches(MainActivity activity) {
    StringBuilder shown = new StringBuilder();
    for (int id : new int[] {R.id.keepScreenOnSwitch, R.id.displayNowPlayingInfoSwitch, R.id.openPlayerOnTuneInSwitch}) {
      shown.append(shown.length() > 0 ? " " : "").append(((CompoundButton) activity.findViewById(id)).isChecked() ? "on" : "off");
    }
    return shown.toString();
  }

  private static boolean keepsScreenOn(MainActivity activity) {
    return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
  }

  /** A finger's tap: it reaches a switch only while the switch takes taps. */
  private static void tap(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    ShadowLooper.idleMainLooper();
  }
}
