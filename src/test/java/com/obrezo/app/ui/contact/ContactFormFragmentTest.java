package com.obrezo.app.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The contact form opens without arguments, as the rating request's "Contact us" opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContactFormFragmentTest {
  @Test
  public void theContactFormOpensWithItsDefaultArguments() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    nav.navigate(R.id.action_email_in_use_navigation_2, null, null);
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.action_email_in_use_navigation_2, nav.getCurrentDestination().getId());
    Fragment form = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(form instanceof ContactFormFragment);
    assertTrue(form.requireView().findViewById(R.id.subject) != null);
    // The graph's default for the flag is read as the boolean the form's arguments ask for.
    assertEquals(Boolean.FALSE, form.getArguments().get("launchEmail"));
  }
}
