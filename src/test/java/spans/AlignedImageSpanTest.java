/*
 * Checks the image span's size and drawing position against fixed font metrics. The span stretches
 * the line's metrics to the icon height centered on the text middle, and draws the icon from that
 * top.
 */
package spans;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "mdpi")
public class AlignedImageSpanTest {
  // Fixed text metrics, so the 24px icon's place does not hang on the machine's fonts.
  private final Paint paint = new Paint() {
    @Override public FontMetricsInt getFontMetricsInt() {
      FontMetricsInt metrics = new FontMetricsInt();
      metrics.ascent = -20;
      metrics.descent = 6;
      return metrics;
    }
  };

  @Test
  public void iconIsCenteredOnTheTextMiddle() {
    AlignedImageSpan span = new AlignedImageSpan(RuntimeEnvironment.getApplication());

    Paint.FontMetricsInt line = new Paint.FontMetricsInt();
    // getSize returns the span's width, which is 24 here.
    assertEquals(24, span.getSize(paint, "x", 0, 1, line));
    // The text middle is 7 above the baseline; the line becomes the icon's 24 around it.
    assertEquals(-19, line.ascent);
    assertEquals(-19, line.top);
    assertEquals(5, line.descent);
    assertEquals(5, line.bottom);

    float[] shift = new float[2];
    // Records the last translation so the icon's drawing position can be read.
    Canvas canvas = new Canvas() {
      @Override public void translate(float dx, float dy) {
        shift[0] = dx;
        shift[1] = dy;
        super.translate(dx, dy);
      }
    };
    span.draw(canvas, "x", 0, 1, 10f, 80, 100, 110, paint);
    assertEquals(10f, shift[0], 0f);
    // The icon's top goes at baseline 100 plus the ascent of -19 from above, giving 81, while x
    // stays 10 as given.
    assertEquals(81f, shift[1], 0f);
  }
}
