/*
 * Checks that a follow button built in code with no attributes first shows its unchecked label and
 * switches to its checked label once setChecked(true) is called.
 */
package com.obrezo.app.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallFollowButtonTest {
  @Test
  public void labelFollowsTheCheckedStateFromTheAppsOwnStrings() {
    Context context = RuntimeEnvironment.getApplication();
    SmallFollowButton button = new SmallFollowButton(context, null);
    assertEquals("Follow", button.getText().toString());
    button.setChecked(true);
    assertEquals("Following", button.getText().toString());
  }
}
