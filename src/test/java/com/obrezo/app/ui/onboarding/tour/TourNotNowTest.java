package com.obrezo.app.ui.onboarding.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.dataPreferences.TalroLixDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A logged-out user's "Not now" on the tour opens the terms dialog, whose two links open the terms
 * and the privacy policy; declining it leaves them on the tour.
 */
@RunWith(RobolectricTestRunner.class)
public class TourNotNowTest {
  @Test
  public void notNowOpensTheTermsOverTheTour() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    // A new user's privacy dialog opens over the tour; back closes it.
    assertEquals(R.id.action_open_new_user_dialog, nav.getCurrentDestination().getId());
    assertTrue(nav.popBackStack());
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.tourFragment, nav.getCurrentDestination().getId());
    Fragment tour = host.getChildFragmentManager().getPrimaryNavigationFragment();

    assertTrue(tour.requireView().findViewById(R.id.dismiss_btn).performClick());
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.talroLixDialog, nav.getCurrentDestination().getId());
    TalroLixDialog terms = null;
    for (Fragment f : host.getChildFragmentManager().getFragments()) {
      if (f instanceof TalroLixDialog) {
        terms = (TalroLixDialog) f;
      }
    }
    assertTrue(terms.getDialog().isShowing());

    // Each link of the terms opens its own page.
    TextView body = terms.getDialog().findViewById(R.id.premium_feature_dialog_binder_text_view);
    assertEquals("https://www.app.example/member/tos", pageOf(activity, body, "Terms of Service"));
    assertEquals("https://www.app.example/member/privacy", pageOf(activity, body, "Privacy Policy"));

    assertTrue(terms.getDialog().findViewById(R.id.talro_lix_button_2).performClick());
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.tourFragment, nav.getCurrentDestination().getId());
    controller.pause().stop().destroy();
  }

  /** Taps the link on these words of the text, as a finger does, and answers the page it opens. */
  private static String pageOf(MainActivity activity, TextView text, String words) {
    Spanned shown = (Spanned) text.getText();
    int at = shown.toString().indexOf(words);
    assertTrue(text.getText() + " has no " + words, at >= 0);
    ClickableSpan[] links = shown.getSpans(at, at + words.length(), ClickableSpan.class);
    assertEquals(1, links.length);
    links[0].onClick(text);
    ShadowLooper.idleMainLooper();
    Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
    return page.getStringExtra("urlExtra");
  }
}
