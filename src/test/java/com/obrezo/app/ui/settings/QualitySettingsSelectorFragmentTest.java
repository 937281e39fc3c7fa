package com.obrezo.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.premium.PremiumFragment;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * The stream quality selector, from the settings' Wi-Fi row: it lists the qualities the server
 * offers on Wi-Fi, a premium-only one is not for a free member (it offers the feature instead),
 * and a choice is saved on the server and shown in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class QualitySettingsSelectorFragmentTest {
  private static String quality(long id, String name, String bitrate, boolean premiumOnly, boolean isDefault, String connections) {
    return "{\"id\":" + id + ",\"key\":\"q" + id + "\",\"name\":\"" + name + "\",\"position\":" + id
        + ",\"premium_only\":" + premiumOnly + ",\"default\":" + isDefault + ",\"connection_classes\":[" + connections + "],"
        + "\"content_format\":{\"id\":1,\"extension\":\"aac\",\"key\":\"aac\",\"mime_type\":\"audio/aac\",\"name\":\"AAC\"},"
        + "\"content_quality\":{\"id\":" + id + ",\"key\":\"" + bitrate + "\",\"kilo_bitrate\":64,\"name\":\"" + bitrate + "\"}}";
  }

  @Test
  public void listsTheServersQualitiesAndSavesTheChoiceOnTheServer() throws Exception {
    StationServer server = TestServer.start("{\"qualities\":["
        + quality(1, "Good", "64k", false, true, "\"cellular\",\"wifi\"") + ","
        + quality(2, "High", "128k", false, false, "\"wifi\"") + ","
        + quality(3, "Best", "320k", true, false, "\"wifi\"") + "]}");
    try {
      // A member who has answered the privacy dialog, which else comes over a screen when the server answers.
      Map<String, Object> member = ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
      ViewTexts.tap(activity.findViewById(R.id.left_nav_drawer_list), "Settings");
      View screen = activity.findViewById(R.id.main_nav_host_fragment);
      // The Wi-Fi quality in use is the server's default until the member picks one.
      TestServer.waitUntil(() -> "Good".equals(((TextView) activity.findViewById(R.id.wifiQualityTextView)).getText().toString()));

      ViewTexts.tap(screen, "Stream quality on Wi-Fi");
      TestServer.waitUntil(() -> ViewTexts.withText(screen, "Best (320k AAC)") != null);
      List<String> rows = ViewTexts.texts(activity.findViewById(R.id.qualitysettings_selectorlist));
      assertEquals(Arrays.asList("Good (64k AAC)", "High (128k AAC)", "Best (320k AAC)"), rows);

      // A premium-only quality can't be chosen by a free member: the feature is offered instead.
      // Its row shows the premium tag, and a finger on it reaches the row though the button is off.
      View best = ViewTexts.withText(screen, "Best (320k AAC)");
      assertFalse(best.isEnabled());
      assertTrue(((View) best.getParent()).findViewById(R.id.setting_tag).getHeight() > 0);
      ViewTexts.touch(best);
      TestServer.waitUntil(() -> dialog(activity) instanceof PremiumFeatureDialog);
      activity.getOnBackPressedDispatcher().onBackPressed();
      TestServer.waitUntil(() -> dialog(activity) == null);
      assertTrue(((RadioButton) ViewTexts.withText(screen, "Good (64k AAC)")).isChecked());
      assertTrue(server.store.memberList((Long) member.get("id"), "preferred_qualities").isEmpty());
      // With no free month to have, the offer's Upgrade now and its store line lead to premium.
      touchOfferAction(activity, R.id.premium_feature_dialog_binder_text_view_4);
      touchOfferAction(activity, R.id.storeDependentTextView);

      ViewTexts.tap(screen, "High (128k AAC)");
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment);
      TestServer.waitUntil(() -> "High".equals(((TextView) activity.findViewById(R.id.wifiQualityTextView)).getText().toString()));
      List<Object> saved = server.store.memberList((Long) member.get("id"), "preferred_qualities");
      assertEquals(1, saved.size());
      assertEquals(2L, ((Map<?, ?>) saved.get(0)).get("quality_id"));
      assertEquals("wifi", ((Map<?, ?>) saved.get(0)).get("connection_class"));
    } finally {
      server.stop();
    }
  }

  /**
   * A member who can have the free month: the offer's Start your free month and Learn about Premium
   * lead to the premium screen; the toolbar's spinner switches the list to Mobile data.
   */
  @Test
  public void theOffersActionsOpenPremiumAndTheSpinnerSwitchesTheNetwork() throws Exception {
    StationServer server = TestServer.start("{\"plans\":[{\"product_type\":\"google-play\",\"active\":true,\"key\":\"p\","
        + "\"products\":[{\"productId\":\"premium_monthly\",\"sku\":\"premium_monthly\",\"label\":\"Monthly\",\"trial\":true}]}],"
        + "\"qualities\":[" + quality(1, "Good", "64k", false, true, "\"cellular\",\"wifi\"") + ","
        + quality(3, "Best", "320k", true, false, "\"wifi\"") + "]}");
    try {
      ChannelScreens.logIn(server);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
      ViewTexts.tap(activity.findViewById(R.id.left_nav_drawer_list), "Settings");
      View screen = activity.findViewById(R.id.main_nav_host_fragment);
      TestServer.waitUntil(() -> ViewTexts.withText(screen, "Stream quality on Wi-Fi") != null);
      ViewTexts.tap(screen, "Stream quality on Wi-Fi");
      TestServer.waitUntil(() -> ViewTexts.withText(screen, "Best (320k AAC)") != null);
      touchOfferAction(activity, R.id.premium_feature_dialog_binder_text_view_3);
      touchOfferAction(activity, R.id.premium_feature_dialog_binder_text_view_2);

      ViewTexts.touch(ViewTexts.withText(activity.findViewById(R.id.toolbar), "Wi-Fi"));
      View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
      ViewTexts.touch(ViewTexts.withText(choices.getRootView(), "Mobile data"));
      // The list's row takes the tap once its pressed state has shown.
      ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
      TestServer.waitUntil(() -> ViewTexts.withText(screen, "Disabled") != null);
      assertEquals(Arrays.asList("Disabled", "Good (64k AAC)"), ViewTexts.texts(activity.findViewById(R.id.qualitysettings_selectorlist)));
      assertTrue(ViewTexts.texts(activity.findViewById(R.id.toolbar)).contains("Mobile data"));
      // It took the Wi-Fi list's place: back is the settings.
      activity.getOnBackPressedDispatcher().onBackPressed();
      TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof SettingsFragment);
    } finally {
      server.stop();
    }
  }

  /**
   * Touches the premium-only row, then one of the fresh offer's actions: the premium screen opens
   * in the offer's place, and back from it the quality list shows the quality in use checked.
   */
  private static void touchOfferAction(MainActivity activity, int action) throws InterruptedException {
    View screen = activity.findViewById(R.id.main_nav_host_fragment);
    ViewTexts.touch(ViewTexts.withText(screen, "Best (320k AAC)"));
    TestServer.waitUntil(() -> dialog(activity) != null && dialog(activity).getView() != null
        && dialog(activity).requireView().findViewById(action).isShown());
    ViewTexts.touch(dialog(activity).requireView().findViewById(action));
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PremiumFragment && dialog(activity) == null);
    activity.getOnBackPressedDispatcher().onBackPressed();
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof QualitySettingsSelectorFragment
        && ViewTexts.withText(screen, "Good (64k AAC)") != null);
    assertTrue(((RadioButton) ViewTexts.withText(screen, "Good (64k AAC)")).isChecked());
  }

  private static Fragment dialog(MainActivity activity) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
      if (fragment instanceof PremiumFeatureDialog) {
        return fragment;
      }
    }
    return null;
  }
}
