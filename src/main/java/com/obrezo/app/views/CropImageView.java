/*
 * ImageView that scales its drawable through its own matrix in setFrame and clips drawing to a
 * rounded rectangle. The corner radius is read once from AttrIds.buttonAttrs, with 0 when the
 * attribute is absent. onSizeChanged creates clipPath and rect for the current size, and onDraw
 * rebuilds the rounded path from them on each draw, so a draw before the first size change throws.
 * The scale fills the padded area, keeps the image's aspect ratio and anchors it at the top left.
 */
package com.obrezo.app.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.playback2.AttrIds;

public final class CropImageView extends AppCompatImageView {
    public Path clipPath;
    public final Float cornerRadius;
    public RectF rect;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        this.setScaleType(ImageView.ScaleType.MATRIX);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AttrIds.buttonAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        try {
            // getDimension returns pixels, and a default of 0 gives square corners while still
            // clipping to the view's bounds.
            this.cornerRadius = typedArray.getDimension(0, 0.0f);
        }
        finally {
            typedArray.recycle();
        }
    }

    @Override  // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Float radius = this.cornerRadius;
        // The dimension is already in pixels, e.g. 8 px at density 2.0 clips with radius 8.
        if(radius != null) {
            Path path = this.clipPath;
            if(path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clipPath");
                throw null;
            }
            RectF bounds = this.rect;
            if(bounds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rect");
                throw null;
            }
            float f = radius;
            // The path is cleared before the rounded rect is added, so it holds one shape per draw.
            path.reset();
            path.addRoundRect(bounds, f, f, Path.Direction.CW);
            Path clip = this.clipPath;
            if(clip != null) {
                canvas.clipPath(clip);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("clipPath");
                throw null;
            }
        }
        super.onDraw(canvas);
    }

    @Override  // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The path and rect are recreated on every size change, so they always cover 0,0 to the
        // current width and height.
        this.clipPath = new Path();
        this.rect = new RectF(0.0f, 0.0f, ((float)this.getWidth()), ((float)this.getHeight()));
    }

    @Override  // android.widget.ImageView
    public final boolean setFrame(int left, int top, int right, int bottom) {
        Matrix imageMatrix = this.getImageMatrix();
        float availableWidth = (float)this.getMeasuredWidth() - ((float)this.getPaddingLeft()) - ((float)this.getPaddingRight());
        float availableHeight = (float)this.getMeasuredHeight() - ((float)this.getPaddingTop()) - ((float)this.getPaddingBottom());
        int drawableHeight = 0;
        Drawable widthSource = this.getDrawable();
        int drawableWidth = widthSource == null ? 0 : widthSource.getIntrinsicWidth();
        Drawable heightSource = this.getDrawable();
        if(heightSource != null) {
            drawableHeight = heightSource.getIntrinsicHeight();
        }
        float drawableHeightF = (float)drawableHeight;
        // The two products compare the aspect ratios without dividing. A drawable that is narrower
        // relative to the area is scaled to fill the width, otherwise it fills the height, so the
        // larger scale wins and the area is covered. For example, a 100x200 drawable in a 300x300
        // area gives 30000 <= 60000, so the scale is 3 and the image is 300x600.
        float scale = drawableWidth * availableHeight <= drawableHeightF * availableWidth ? availableWidth / ((float)drawableWidth) : availableHeight / drawableHeightF;
        // Mapping the area divided by scale onto the full area equals a uniform scale by that
        // factor from the top left. In the example, 100x100 maps onto 300x300, and the overflow is
        // cut off at the bottom or right.
        imageMatrix.setRectToRect(new RectF(0.0f, 0.0f, availableWidth / scale, availableHeight / scale), new RectF(0.0f, 0.0f, availableWidth, availableHeight), Matrix.ScaleToFit.FILL);
        this.setImageMatrix(imageMatrix);
        // The matrix uses the measured size, so it is set before the frame itself is applied.
        return super.setFrame(left, top, right, bottom);
    }
}
