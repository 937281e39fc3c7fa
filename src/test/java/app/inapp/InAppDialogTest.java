package app.inapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppDialogTest {
  @Test
  public void startingMakesEveryAncestorOfTheContentWrapItsHeight() {
    Context context = RuntimeEnvironment.getApplication();
    FrameLayout outer = new FrameLayout(context);
    LinearLayout inner = new LinearLayout(context);
    outer.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    View content = new View(context);
    inner.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));

    InAppDialog dialog = new InAppDialog(context, android.R.style.Theme_Dialog);
    dialog.setContentView(outer);
    dialog.owner = content;
    dialog.show();

    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, inner.getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, outer.getLayoutParams().height);
    assertEquals(300, content.getLayoutParams().height);
  }
}
