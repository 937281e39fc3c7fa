package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ButtonsInAppFragmentTest {
  @Test
  public void showsTheMessageWithOneButtonAcrossTheRowThatClosesIt() {
    CTInAppNotification message = new CTInAppNotification();
    message.d = "#202020";
    message.F = "New shows";
    message.G = "#FFFFFF";
    message.A = "Follow them from the schedule";
    message.B = "#CCCCCC";
    message.e = 1;
    CTInAppNotificationButton open = new CTInAppNotificationButton();
    open.h = "Open";
    open.i = "#000000";
    open.b = "#FFC107";
    message.f.add(open);
    Bundle arguments = new Bundle();
    arguments.putParcelable("inApp", message);
    ButtonsInAppFragment fragment = new ButtonsInAppFragment();
    fragment.setArguments(arguments);

    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    View view = fragment.getView();
    TextView title = view.findViewById(2131428055);
    assertEquals("New shows", title.getText().toString());
    assertEquals(Color.WHITE, title.getCurrentTextColor());
    assertEquals("Follow them from the schedule", ((TextView) view.findViewById(2131428053)).getText().toString());
    assertEquals(View.GONE, view.findViewById(2131428049).getVisibility());
    Button first = view.findViewById(2131428046);
    assertEquals("Open", first.getText().toString());
    assertEquals(2.0f, ((LinearLayout.LayoutParams) first.getLayoutParams()).weight, 0f);
    assertEquals(View.GONE, view.findViewById(2131428047).getVisibility());

    first.performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(fragment.isAdded());
    assertTrue(fragment.dismissed);
  }
}
