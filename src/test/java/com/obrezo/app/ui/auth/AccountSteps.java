package com.obrezo.app.ui.auth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.coroutines2.TextInputElement;
import app.di3.AppComponent;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;
import app.signup.SignupMethodsFragment;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ComposeNodes;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.auth.login.LoginFragment;
import com.obrezo.app.ui.channelBrowsing.ChannelScreens;
import com.obrezo.app.ui.optionalRegistration.RegistrationPromptDialogFragment;
import java.util.ArrayList;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Steps the account screens' tests share: the start's privacy dialog, the ways from the tour on as
 * a guest, to the sign-up methods and to the login and its Google sign-in, the registration prompt,
 * a Compose form's field and button, and the session the app holds.
 */
public final class AccountSteps {
  private AccountSteps() {
  }

  /**
   * Closes the privacy dialog that the start opens for a user who has not answered it yet (over
   * the tour, or over the channels for a member), with its button.
   */
  public static void closePrivacyDialog(NavHostFragment host) throws InterruptedException {
    TestServer.waitUntil(() -> privacyButton(host) != null);
    privacyButton(host).performClick();
    TestServer.waitUntil(() -> host.getNavController().getCurrentDestination().getId() != R.id.action_open_new_user_dialog);
  }

  /**
   * From the tour, once the privacy dialog is closed, on as a guest: "Not now", and "Accept and
   * listen" in the terms dialog, which makes an unregistered member and opens the channels.
   */
  public static void listenAsGuest(MainActivity activity) throws InterruptedException {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    closePrivacyDialog(host);
    ViewTexts.touch(ViewTexts.withText(activity.getWindow().getDecorView(), "Not now"));
    TestServer.waitUntil(() -> dialogView(host, R.id.talro_lix_button) != null);
    ViewTexts.touch(dialogView(host, R.id.talro_lix_button));
    TestServer.waitUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.dest_frame2);
  }

  /** From the tour, once the privacy dialog is closed, to the sign-up methods by its join button. */
  public static SignupMethodsFragment openSignupMethods(NavHostFragment host) throws InterruptedException {
    return openFromTour(host, R.id.join_button, SignupMethodsFragment.class);
  }

  /** The registration prompt's content, while the prompt is open, or null. */
  public static LayoutNode registrationPrompt(NavHostFragment host) {
    for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
      if (fragment instanceof RegistrationPromptDialogFragment && ((DialogFragment) fragment).getDialog() != null
          && ((DialogFragment) fragment).getDialog().isShowing()) {
        return ChannelScreens.find(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), ComposeView.class).getRoot();
      }
    }
    return null;
  }

  /** From the tour, once the privacy dialog is closed, to the login screen by its sign-in button. */
  public static LoginFragment openLogin(NavHostFragment host) throws InterruptedException {
    return openFromTour(host, R.id.signin_btn, LoginFragment.class);
  }

  private static <T extends Fragment> T openFromTour(NavHostFragment host, int button, Class<T> screen) throws InterruptedException {
    closePrivacyDialog(host);
    Fragment tour = host.getChildFragmentManager().getPrimaryNavigationFragment();
    ViewTexts.touch(tour.requireView().findViewById(button));
    TestServer.waitUntil(() -> screen.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment()));
    return screen.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
  }

  /**
   * Taps the login's Google button; the account picker it opens answers, as its result, with the
   * account handed to the Google sign-in stand-in.
   */
  public static void signInWithGoogle(MainActivity activity, LoginFragment login) throws InterruptedException {
    assertTrue(((View) login.getBinding().socialButtons.googleButton).performClick());
    TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
  }

  /** Enters text in a Compose form's field and waits for the form to show it. */
  public static void enterText(LayoutNode form, String text) throws InterruptedException {
    assertTrue(textField(form).performTextInput(text));
    TestServer.waitUntil(() -> ComposeNodes.texts(form, new ArrayList<>()).contains(text));
  }

  /** Taps the clickable node of a Compose form that holds the label, as a button holds its own. */
  public static void tap(LayoutNode form, String label) {
    assertTrue(button(form, label).performClick());
  }

  /** The member session the app holds now, or null. */
  public static MemberSession appSession() {
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    return (MemberSession) ((MemberSessionManager) component.memberSessionManagerProvider.get()).memberSession.getValue();
  }

  private static View privacyButton(NavHostFragment host) {
    return dialogView(host, R.id.privacy_button);
  }

  /** The view with this id in the first dialog that is open over the screens, or null. */
  private static View dialogView(NavHostFragment host, int id) {
    for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
      if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
        return ((DialogFragment) fragment).getDialog().findViewById(id);
      }
    }
    return null;
  }

  private static ClickableElement button(LayoutNode node, String label) {
    ClickableElement[] found = {null};
    node.getModifier().any(e -> {
      if (e instanceof ClickableElement && ComposeNodes.texts(node, new ArrayList<>()).contains(label)) {
        found[0] = (ClickableElement) e;
      }
      return false;
    });
    for (LayoutNode child : node.getChildNodes()) {
      if (found[0] == null) {
        found[0] = button(child, label);
      }
    }
    return found[0];
  }

  private static TextInputElement textField(LayoutNode node) {
    TextInputElement[] found = {null};
    node.getModifier().any(e -> {
      if (e instanceof TextInputElement) {
        found[0] = (TextInputElement) e;
      }
      return false;
    });
    for (LayoutNode child : node.getChildNodes()) {
      if (found[0] == null) {
        found[0] = textField(child);
      }
    }
    return found[0];
  }
}
