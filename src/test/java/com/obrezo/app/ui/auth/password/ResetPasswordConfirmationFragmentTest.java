package com.obrezo.app.ui.auth.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import databinding.FragmentRequestResetPasswordConfirmationBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The reset confirmation shows its message with the phrase in colour; its button goes back to the login. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordConfirmationFragmentTest {
  @Test
  public void showsTheMessageAndGoesBackToTheLogin() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();
    nav.navigate(R.id.action_reset_password_continuation);
    ShadowLooper.idleMainLooper();

    ResetPasswordConfirmationFragment screen = (ResetPasswordConfirmationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    FragmentRequestResetPasswordConfirmationBinding binding = (FragmentRequestResetPasswordConfirmationBinding)
        screen.binding$delegate.getValue(screen, ResetPasswordConfirmationFragment.bindingProperties[0]);
    String phrase = activity.getString(R.string.reset_password_confirmation_2);
    CharSequence message = binding.textView.getText();
    assertEquals(activity.getString(R.string.reset_password_confirmation, phrase), message.toString());
    Spanned spanned = (Spanned) message;
    ForegroundColorSpan[] spans = spanned.getSpans(0, message.length(), ForegroundColorSpan.class);
    assertEquals(1, spans.length);
    assertEquals(message.toString().indexOf(phrase), spanned.getSpanStart(spans[0]));

    assertTrue(binding.button.performClick());
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.back_to_login, nav.getCurrentDestination().getId());
  }
}
