/*
 * Shows the expand-player tip dialog over a launched main activity and checks three things. Its
 * message is the tip string. The "shouldShowOpenPlayerAlert" flag in the app flags data store
 * reads false once the dialog has been shown. Clicking the positive button closes the dialog.
 */
package com.obrezo.app.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import app.di3.ActivityComponent;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import network.AppFlagsRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The expand-player tip shows its text, is marked seen once shown, and its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class ExpandPlayerSettingTipDialogTest {
  @Test
  public void showingTheTipMarksItSeenAndItsButtonClosesIt() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The flags repository is taken from the app component's responseMapper provider and cast; the
    // cast throws if that provider yields another type.
    AppFlagsRepository flags = (AppFlagsRepository)
        ((ActivityComponent) activity.activityComponentLazy.getValue()).appComponent.responseMapper.get();
    ExpandPlayerSettingTipDialog dialog = new ExpandPlayerSettingTipDialog();
    dialog.show(activity.getSupportFragmentManager(), "expandPlayerTip");
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();

    AlertDialog shown = (AlertDialog) dialog.getDialog();
    assertEquals(activity.getString(R.string.expand_player_setting_tip_message), Shadows.shadowOf(shown).getMessage().toString());
    // With a default of true, a result of false can only come from a false value stored for this
    // key.
    assertFalse(flags.dataStore.getBoolean("shouldShowOpenPlayerAlert", true));

    // The looper is idled after the click, so the close has run before isShowing is checked.
    shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(shown.isShowing());
  }
}
