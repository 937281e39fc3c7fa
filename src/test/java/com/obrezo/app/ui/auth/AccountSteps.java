package com.obrezo.app.ui.auth;

import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.di3.AppComponent;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import org.robolectric.RuntimeEnvironment;

/** Steps the account screens' tests share: the start's privacy dialog, and the session the app holds. */
public final class AccountSteps {
  private AccountSteps() {
  }

  /** Closes the privacy dialog that a new user's start opens over the tour, with its button. */
  public static void closePrivacyDialog(NavHostFragment host) throws InterruptedException {
    TestServer.waitUntil(() -> privacyButton(host) != null);
    privacyButton(host).performClick();
    TestServer.waitUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.tourFragment);
  }

  /** The member session the app holds now, or null. */
  public static MemberSession appSession() {
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    return (MemberSession) ((MemberSessionManager) component.memberSessionManagerProvider.get()).memberSession.getValue();
  }

  private static View privacyButton(NavHostFragment host) {
    for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
      if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
        return ((DialogFragment) fragment).getDialog().findViewById(R.id.privacy_button);
      }
    }
    return null;
  }
}
