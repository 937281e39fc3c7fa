package com.obrezo.app.ui.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The tour's sign-in button opens the login screen, which shows its prompt and the login title. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
  @Test
  public void tourSignInOpensTheLoginScreen() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    // The new user's privacy dialog stands over the tour; back closes it.
    assertTrue(nav.popBackStack());
    ShadowLooper.idleMainLooper();
    Fragment tour = host.getChildFragmentManager().getPrimaryNavigationFragment();

    assertTrue(tour.requireView().findViewById(R.id.signin_btn).performClick());
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.back_to_login, nav.getCurrentDestination().getId());
    LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertEquals(View.VISIBLE, login.getBinding().loginPrompt.getVisibility());
    assertEquals(View.GONE, login.getBinding().errorMessageTextView.getVisibility());
    assertEquals(activity.getString(R.string.title_login_2), activity.getTitle().toString());
  }
}
