/*
 * Gives CropImageView a wide 100 by 50 bitmap and lays it out at exactly 200 by 200. It then
 * checks that the image matrix scales both axes by the view height over the drawable's height,
 * with no translation. The image therefore fills the view from its top-left corner, and any extra
 * width runs off the right edge.
 */
package com.obrezo.app.views;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropImageViewTest {
  @Test
  public void scalesTheImageToFillTheViewFromItsTopLeft() {
    Application app = RuntimeEnvironment.getApplication();
    CropImageView view = new CropImageView(app, null);
    BitmapDrawable wide = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
    // Ties the drawable's intrinsic size to the display density. The expected scale below uses the
    // intrinsic height rather than 50, so it holds at any density.
    wide.setTargetDensity(app.getResources().getDisplayMetrics());
    view.setImageDrawable(wide);

    int exactly200 = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
    view.measure(exactly200, exactly200);
    // Laying out at the exact measured size triggers the view's matrix setup for 200 by 200.
    view.layout(0, 0, 200, 200);

    float[] values = new float[9];
    view.getImageMatrix().getValues(values);
    // At density 1 the scale is 200 / 50 = 4, which makes the image 400 wide. It fills the height,
    // while 200 pixels of width fall outside the view.
    float scale = 200f / wide.getIntrinsicHeight();
    // The nine values are scale x, skew x, translate x, skew y, scale y, translate y, and the
    // perspective row. Both translations are zero, which pins the image to the top-left corner.
    assertArrayEquals(new float[] {scale, 0, 0, 0, scale, 0, 0, 0, 1}, values, 0.001f);
  }
}
