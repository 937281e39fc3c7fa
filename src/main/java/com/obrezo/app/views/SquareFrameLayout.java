/*
 * Lays out children in a frame whose height equals the measured width, capped at a maximum read
 * from the first attribute of AttrIds.sliderAttrs, with no cap when that attribute is absent.
 */
package com.obrezo.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.playback2.AttrIds;

public final class SquareFrameLayout extends FrameLayout {
  public int maxSize = Integer.MAX_VALUE;

  public SquareFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a =
        context.getTheme().obtainStyledAttributes(attrs, AttrIds.sliderAttrs, 0, 0);
    try {
      maxSize = a.getDimensionPixelSize(0, Integer.MAX_VALUE);
    }
    finally {
      a.recycle();
    }
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = MeasureSpec.getSize(widthMeasureSpec);
    // Only the height is capped: for a width of 1080 px and a maximum of 600 px, the height is 600
    // while the width still follows its spec.
    size = size > maxSize ? maxSize : size;
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
  }
}
