/*
 * Checks what the contact form hands to the mail app, with Robolectric and a local test server.
 * The first test fills the form and watches the send menu item follow the email field. It then
 * taps send and unwraps the chooser intent to check the recipient, the subject and the body. The
 * second test opens the form with launchEmail set and checks that the chooser starts once, and not
 * again after a trip to Settings and back. Both tests call installMailApp before the form opens,
 * so a mailto-capable activity exists on the shadow device.
 */
package com.obrezo.app.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.settings.SettingsFragment;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/** The contact form's send, from its menu, hands the mail app the subject, the fields and the body. */
@RunWith(RobolectricTestRunner.class)
public class ContactFormSendTest {
  @Test
  public void sendHandsTheMailAppTheSubjectTheFieldsAndTheBodyAndAnEmptyEmailKeepsItOff() throws Exception {
    // The seed has no channels and no channel filters; the finally block stops the server even
    // when an assertion fails.
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[]}");
    try {
      // A member who has answered the privacy dialog, which else comes over a screen when the server answers.
      Map<String, Object> member = ChannelScreens.logIn(server);
      // setup() runs the activity through create, start and resume, so its nav controller and
      // options menu exist before navigating.
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // The returned component is kept to check that the send intent is addressed to it
      // explicitly.
      ComponentName mailApp = installMailApp(activity);

      NavController navigation = activity.getNavController();
      Bundle args = new Bundle();
      args.putString("subject", "Playback stops");
      // The subject argument ends up as the last part of the mail subject asserted below.
      navigation.navigate(R.id.action_email_in_use_navigation_2, args, null);
      TestServer.waitUntil(() -> activity.findViewById(R.id.message) != null);
      // The root view spans the whole window, so the lookups below find the fields wherever the
      // form's layout nests them.
      View form = activity.findViewById(R.id.message).getRootView();
      EditText name = form.findViewById(R.id.user_profile_edit);
      EditText email = form.findViewById(R.id.subject);
      EditText message = form.findViewById(R.id.message);
      // The form comes filled with the member's email.
      assertEquals("ana@example.com", email.getText().toString());

      name.setText("Ana Lima");
      message.setText("The stream stops after a minute.");
      // Clearing the email only after the name and message are filled leaves the email as the one
      // thing keeping send disabled.
      email.setText("");
      // The shadow exposes the activity's options menu, so the item's enabled state is read
      // without going through a toolbar view.
      MenuItem send = shadowOf(activity).getOptionsMenu().findItem(R.id.menu_contact_send);
      assertFalse(send.isEnabled());
      email.setText("ana@example.com");
      assertTrue(send.isEnabled());

      assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_contact_send));
      // peek leaves the started intent queued, so getNextStartedActivity on the next line takes
      // that same chooser.
      TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      // The chooser only wraps the real mail intent, which sits in its EXTRA_INTENT extra.
      Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, mail.getAction());
      assertEquals(mailApp, mail.getComponent());
      assertEquals(activity.getString(R.string.feedback_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
      // The subject is a fixed prefix with the app version, then " - " and the subject passed at
      // navigation.
      assertEquals("NorthwindApp - Android about this device 5.2.0 - Playback stops", mail.getStringExtra(Intent.EXTRA_SUBJECT));
      String body = mail.getStringExtra(Intent.EXTRA_TEXT);
      // The body is passed as the assertion message so a failure prints it. Its layout is:
      // message, blank line, "Name:<name>, Email:<email>", blank line.
      assertTrue(body, body.startsWith("The stream stops after a minute.\n\nName:Ana Lima, Email:ana@example.com\n\n"));
      // Only the start and end are pinned, so device details between them may vary; the id comes
      // from the member logIn returned.
      assertTrue(body, body.endsWith("Member Id: " + member.get("id")));
    } finally {
      server.stop();
    }
  }

  /**
   * The form opened with a subject and launchEmail, as its route opens it, starts the mail at
   * once; the member back from Settings, which the drawer opened, is not sent to the mail again.
   */
  @Test
  public void theFormOpenedToLaunchTheMailStartsItOnce() throws Exception {
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[]}");
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      installMailApp(activity);

      Bundle args = new Bundle();
      args.putString("subject", "Playback stops");
      // With launchEmail set, the form starts the mail itself with no menu tap.
      args.putBoolean("launchEmail", true);
      activity.getNavController().navigate(R.id.action_email_in_use_navigation_2, args, null);
      TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
      // Taking the chooser empties the started-activity queue, so the assertNull at the end
      // catches any second start.
      assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

      DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
      drawer.openDrawer(Gravity.START);
      TestServer.waitUntil(() -> drawer.isDrawerOpen(Gravity.START));
      ViewTexts.tap(activity.findViewById(R.id.left_nav_drawer_list), "Settings");
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment
          && ViewTexts.screen(activity).getView() != null);
      // Back returns to the contact form, which resumes with the same launchEmail argument.
      ViewTexts.pressBack(activity.findViewById(R.id.main_nav_host_fragment));
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof ContactFormFragment
          && ViewTexts.screen(activity).getView() != null);
      // This is about one second of idling the main looper, with 10 ms sleeps between idles, so a
      // delayed or background-posted start has time to arrive before asserting that none did.
      for (int i = 0; i < 100; i++) {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
      }
      assertNull(shadowOf(activity).getNextStartedActivity());
    } finally {
      server.stop();
    }
  }

  /** A mail app on the device, which takes mailto: addresses. */
  static ComponentName installMailApp(MainActivity activity) {
    ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
    // addActivityIfNotPresent keeps a second call in the same test from registering the activity
    // twice.
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
    // Only an ACTION_SENDTO filter with the mailto scheme and CATEGORY_DEFAULT is registered.
    // CATEGORY_DEFAULT is what implicit activity resolution expects. The send test still expects
    // an ACTION_SEND intent addressed to this component.
    IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
    mailto.addDataScheme("mailto");
    mailto.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
    return mailApp;
  }
}
