/*
 * Builds a root, middle and child chain with layout offsets, a scroll and a scale. It checks that
 * DescendantOffsetUtils.getDescendantMatrix maps child coordinates into the given ancestor's
 * coordinates.
 */
package app.layout;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DescendantOffsetUtilsTest {
  @Test
  public void addsPositionsLessScrollUpToTheGivenAncestor() {
    Application app = RuntimeEnvironment.getApplication();
    FrameLayout root = new FrameLayout(app);
    FrameLayout middle = new FrameLayout(app);
    View child = new View(app);
    root.addView(middle);
    middle.addView(child);
    middle.layout(10, 20, 110, 220);
    // Scrolling middle down by 5 moves its child up by 5 in root coordinates.
    middle.scrollTo(0, 5);
    child.layout(3, 4, 13, 14);
    child.setScaleX(2f);
    child.setPivotX(0f);
    // Pivot at the child's top-left, so the 2× scale stretches x away from its left edge and
    // leaves y alone.
    child.setPivotY(0f);

    Matrix matrix = new Matrix();
    DescendantOffsetUtils.getDescendantMatrix(root, child, matrix);
    float[] point = {1f, 1f};
    matrix.mapPoints(point);
    // x = 10 + 3 + 1 × 2 = 15; y = 20 − 5 + 4 + 1 = 20, since only x is scaled.
    assertArrayEquals(new float[] {10 + 3 + 2, 20 - 5 + 4 + 1}, point, 0.001f);

    Matrix withinMiddle = new Matrix();
    // With middle as the ancestor its own position and scroll are left out, so the child's origin
    // maps to its layout offset (3, 4).
    DescendantOffsetUtils.getDescendantMatrix(middle, child, withinMiddle);
    float[] origin = {0f, 0f};
    withinMiddle.mapPoints(origin);
    assertArrayEquals(new float[] {3, 4}, origin, 0.001f);
  }
}
