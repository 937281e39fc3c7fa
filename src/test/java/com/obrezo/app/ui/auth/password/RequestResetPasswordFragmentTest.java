package com.obrezo.app.ui.auth.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentRequestResetPasswordBinding;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The password reset opens with its title and a form whose submit and cancel buttons answer. */
@RunWith(RobolectricTestRunner.class)
public class RequestResetPasswordFragmentTest {
  @Test
  public void opensTheResetForm() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    nav.navigate(R.id.resetPasswordFragment);
    ShadowLooper.idleMainLooper();

    RequestResetPasswordFragment form = (RequestResetPasswordFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    FragmentRequestResetPasswordBinding binding = (FragmentRequestResetPasswordBinding)
        form.binding$delegate.getValue(form, RequestResetPasswordFragment.bindingProperties[0]);
    assertTrue(binding.submitButton.hasOnClickListeners());
    assertTrue(binding.cancelButton.hasOnClickListeners());
    assertEquals(activity.getString(R.string.title_reset_password_confirmation_2), activity.getTitle().toString());
  }
}
