package com.obrezo.app.ui.auth.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.login.LoginFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A social login on the login screen whose provider gives no email opens the add-email form. */
@RunWith(RobolectricTestRunner.class)
public class AddEmailFragmentTest {
  @Test
  public void socialLoginWithoutEmailOpensTheForm() throws InterruptedException {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    assertTrue(nav.popBackStack());
    ShadowLooper.idleMainLooper();
    Fragment tour = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(tour.requireView().findViewById(R.id.signin_btn).performClick());
    ShadowLooper.idleMainLooper();
    LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

    login.getViewModel().socialAuthListener.navigateToAddEmail("google.com", "token", "Ana");
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.addEmailFragment, nav.getCurrentDestination().getId());
    AddEmailFragment form = (AddEmailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    ComposeNodes.waitForText(((ComposeView) form.requireView()).getRoot(), activity.getString(android.R.string.ok));
    assertEquals(activity.getString(R.string.title_signup_methods), activity.getTitle().toString());
  }
}
