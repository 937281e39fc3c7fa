package com.obrezo.app.ui.auth.signup;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentSignupEmailBinding;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The email sign-up form opens clean: no error, the sign-up button shown and no loading. */
@RunWith(RobolectricTestRunner.class)
public class SignupEmailFragmentTest {
  @Test
  public void opensTheSignUpFormClean() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    // The postponed registration's email button leads here (AuthNavDestination's navigateNext).
    nav.navigate(R.id.action_auth_nav_destination);
    ShadowLooper.idleMainLooper();

    assertEquals(R.id.action_auth_nav_destination, nav.getCurrentDestination().getId());
    SignupEmailFragment form = (SignupEmailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    FragmentSignupEmailBinding binding = form.getBinding();
    assertEquals(View.VISIBLE, binding.signupButton.getVisibility());
    assertEquals(View.GONE, binding.signupLoadingIndicator.getVisibility());
    assertEquals(View.GONE, binding.signupEmailErrorTextView.getVisibility());
    assertEquals(activity.getString(R.string.title_signup_methods), activity.getTitle().toString());
  }
}
