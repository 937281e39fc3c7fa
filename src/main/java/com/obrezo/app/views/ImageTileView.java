/*
 * Draws a caption band over the bottom fifth of the view: a gradient from transparent to black,
 * with white anti-aliased Lato text on it. onSizeChanged works out the band, gradient, text
 * position and text size from the new size, and onDraw relies on those values. setOverlayText
 * stores the text and asks for a redraw.
 */
package com.obrezo.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obrezo.app.R;

import androidx.core.content.res.ResourcesCompat;

public final class ImageTileView extends View {

  @Nullable public String overlayText;
  public Paint gradientPaint;
  public final Paint textPaint;
  private Rect imageBounds = new Rect();
  public RectF overlayBounds = new RectF();
  public float textX, textY;

  public ImageTileView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // get a Paint object and set color
    this.textPaint = new Paint();
    textPaint.setARGB(255, 255, 255, 255);
    textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.lato));
    textPaint.setAntiAlias(true);
  }

  @Nullable
  public String getOverlayText() {
    return overlayText;
  }

  /**
   * gradientPaint stays null until the first onSizeChanged, so nothing is drawn before the band
   * and text position exist.
   */
  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (gradientPaint == null) return;
    @Nullable String overlay = overlayText;
    if (overlay != null) {
      canvas.drawRect(overlayBounds, gradientPaint);
      canvas.drawText(overlay, textX, textY, textPaint);
    }
  }

  @Override public void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
    super.onSizeChanged(xNew, yNew, xOld, yOld);
    imageBounds = new Rect(getLeftPaddingOffset(),
        getTopPaddingOffset(),
        xNew - getRightPaddingOffset(),
        yNew - getBottomPaddingOffset());

    // the overlay covers the bottom fifth of the content area
    float top = getTopPaddingOffset() + ((yNew - getTopPaddingOffset() - getBottomPaddingOffset()) * 4) / 5f;
    // With a 500 px tall view and zero offsets, top is 500 * 4 / 5 = 400, so the band spans 400 to
    // 500 and is 100 px high.
    overlayBounds = new RectF(getLeftPaddingOffset(),
        top,
        xNew - getRightPaddingOffset(),
        yNew - getBottomPaddingOffset());

    gradientPaint = new Paint();
    // Full black is reached a quarter of the band above its bottom (475 in that example), and
    // CLAMP keeps the last 25 px solid black.
    gradientPaint.setShader(new LinearGradient(0, overlayBounds.top, 0, overlayBounds.bottom - overlayBounds.height() / 4f, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));

    float textPadding = 7 * getResources().getDisplayMetrics().density;
    textX = overlayBounds.left + textPadding;
    textY = overlayBounds.bottom - textPadding;
    // Text is capped at 16 dp: at density 2 that is min(100 / 1.75 ≈ 57, 32) = 32 px, with the
    // baseline 14 px above the band bottom.
    textPaint.setTextSize(Math.min(overlayBounds.height() / 1.75f, 16 * getResources().getDisplayMetrics().density));
  }

  public void setOverlayText(@Nullable String overlayText) {
    this.overlayText = overlayText;
    invalidate();
  }
}
