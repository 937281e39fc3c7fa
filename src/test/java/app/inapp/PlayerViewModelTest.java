/*
 * Measures a PlayerViewModel on a 400 × 600 dp xhdpi screen. Each side uses its fixed dp size when
 * one is given and otherwise a percentage of the matching screen side.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h600dp-xhdpi")
public class PlayerViewModelTest {
  /**
   * In both cases a zero fixed size leaves that side to its percentage.
   */
  private static PlayerViewModel measured(int fixedWidth, int fixedHeight, int widthPercent, int heightPercent) {
    PlayerViewModel view = new PlayerViewModel(RuntimeEnvironment.getApplication(), fixedWidth, fixedHeight, widthPercent, heightPercent);
    int spec = View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY);
    view.measure(spec, spec);
    return view;
  }

  @Test
  public void fixedSidesAreDpAndTheOthersAShareOfTheScreen() {
    // The screen is 800 x 1200 px at density 2; the parent's 10px spec is overridden.
    PlayerViewModel fixedWidth = measured(300, 0, 0, 50);
    // 300 dp × 2 = 600 px wide; 50% of 1200 px = 600 px high.
    assertEquals(600, fixedWidth.getMeasuredWidth());
    assertEquals(600, fixedWidth.getMeasuredHeight());

    PlayerViewModel fixedHeight = measured(0, 100, 80, 0);
    // 80% of 800 px = 640 px wide; 100 dp × 2 = 200 px high.
    assertEquals(640, fixedHeight.getMeasuredWidth());
    assertEquals(200, fixedHeight.getMeasuredHeight());
  }
}
