/*
 * Checks today's free channels for a member without premium: the server starts with the shared
 * catalogue plus a meta filter naming channel 3, the member is flagged as having used the free
 * content, and logs in through the login form. The All tab's tiles are then read for their order,
 * their lock status and the labels between them.
 */
package com.obrezo.app.ui.channelBrowsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentLoginBinding;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.AccountSteps;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/**
 * A member who is not premium and has used up the free content logs in through the login screen and
 * at once gets today's free channels: the channel list shows them first under the free-today line,
 * open, and the other channels after the premium heading, locked.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayFreeChannelsTest {
  /**
   * The new filter goes in front of the existing ones, marked display false and meta true, unlike
   * the tab filters.
   */
  private static final String CATALOGUE = ChannelScreens.CATALOGUE.replace("\"channel_filters\":[",
      "\"channel_filters\":[{\"display\":false,\"meta\":true,\"name\":\"Today free\",\"key\":\"today-free\",\"channel_ids\":[3]},");

  @Test
  public void aMemberWithoutPremiumGetsTodaysFreeChannels() throws Exception {
    StationServer server = TestServer.start(CATALOGUE);
    try {
      // No channels are passed, so the member follows none.
      Map<String, Object> member = ChannelScreens.member(server);
      // Set on the returned map before the app starts, so it is in place when the member logs in.
      member.put("free_content_exhausted", true);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
      FragmentLoginBinding login = AccountSteps.openLogin(host).getBinding();
      login.emailField.setText("ana@example.com");
      login.passwordField.setText("secret1");
      // performClick returns true only when a click listener ran.
      assertTrue(login.loginButton.performClick());
      TestServer.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChannelsNavigatorFragment);
      // All's own order starts with Harbour, so waiting for Night Drive first ensures the
      // free-today ordering has been applied, not just the catalogue order.
      TestServer.waitUntil(() -> ChannelScreens.tiles(activity, 1).size() == 3
          && ChannelScreens.text(ChannelScreens.tiles(activity, 1).get(0), R.id.firstText).equals("Night Drive"));

      List<View> all = ChannelScreens.tiles(activity, 1);
      assertEquals("Night Drive", ChannelScreens.text(all.get(0), R.id.firstText));
      // The free tile hides its status view; the locked premium tiles show theirs.
      assertEquals(View.GONE, all.get(0).findViewById(R.id.statusView).getVisibility());
      assertEquals("Harbour", ChannelScreens.text(all.get(1), R.id.firstText));
      assertEquals(View.VISIBLE, all.get(1).findViewById(R.id.statusView).getVisibility());
      assertEquals("Blue Note", ChannelScreens.text(all.get(2), R.id.firstText));
      assertEquals(View.VISIBLE, all.get(2).findViewById(R.id.statusView).getVisibility());
      List<String> labels = new ArrayList<>();
      ViewGroup list = (ViewGroup) all.get(0).getParent();
      // Every child of the list is scanned, tiles included; only children with a label view add to
      // the list, which keeps the labels in list order.
      for (int i = 0; i < list.getChildCount(); i++) {
        TextView label = list.getChildAt(i).findViewById(R.id.text_image_text_view);
        if (label != null) {
          labels.add(label.getText().toString());
        }
      }
      assertEquals(List.of("Free today: Channels", "Premium Channels"), labels);
    } finally {
      // In finally, so the server stops even when an assertion fails.
      server.stop();
    }
  }
}
