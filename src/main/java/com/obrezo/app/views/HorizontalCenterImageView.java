/*
 * ImageView that scales its drawable to cover the whole frame, centers it horizontally and aligns
 * it vertically according to alignment. alignment is the DatePagerMode whose ordinal matches an
 * int attribute from AttrIds.chipAttrs, which defaults to 1. A value with no matching ordinal
 * gives CENTER. With null attrs alignment stays null, and the vertical offset falls back to
 * centering.
 */
package com.obrezo.app.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.playback2.AttrIds;

import datepager.DatePagerMode;
import datepager.ModeSwitchMap;

public final class HorizontalCenterImageView extends AppCompatImageView {
    public DatePagerMode alignment;

    public HorizontalCenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        DatePagerMode matchedMode = null;
        this.setScaleType(ImageView.ScaleType.MATRIX);
        if(attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AttrIds.chipAttrs, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            int value = typedArray.getInt(0, 1);
            // Picks the mode whose ordinal equals the attribute value, falling back to CENTER
            for(DatePagerMode mode : DatePagerMode.VALUES) {
                if(mode.ordinal() == value) {
                    matchedMode = mode;
                    break;
                }
            }
            this.alignment = matchedMode == null ? DatePagerMode.CENTER : matchedMode;
            typedArray.recycle();
        }
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        float drawableWidth = (float)this.getDrawable().getIntrinsicWidth();
        float drawableHeight = (float)this.getDrawable().getIntrinsicHeight();
        // The larger of the two ratios is taken so that the image covers the frame in both
        // directions. For example, a 100x100 drawable in a 300x200 frame gets scale 3 and becomes
        // 300x300.
        float scale = Math.max(((float)(right - left)) / drawableWidth, ((float)(bottom - top)) / drawableHeight);
        float scaledWidth = drawableWidth * scale;
        float scaledHeight = drawableHeight * scale;
        Matrix imageMatrix = this.getImageMatrix();
        imageMatrix.setScale(scale, scale, 0.0f, 0.0f);
        // x centers the overflow. For y, a mapped value of 1 pins to the top (0), 2 pins to the
        // bottom (200 - 300 = -100 in the example), and anything else, including a null alignment,
        // centers (-50).
        imageMatrix.postTranslate((((float)(right - left)) - scaledWidth) / 2.0f, (this.alignment == null ? -1 : ModeSwitchMap.$SwitchMap$datepager$DatePagerMode[this.alignment.ordinal()]) == 1 ? 0.0f : ((float)(this.alignment == null ? -1 : ModeSwitchMap.$SwitchMap$datepager$DatePagerMode[this.alignment.ordinal()]) == 2 ? ((float)(bottom - top)) - scaledHeight : (((float)(bottom - top)) - scaledHeight) / 2.0f));
        this.setImageMatrix(imageMatrix);
        // The matrix is updated from the new bounds before the frame is applied.
        return super.setFrame(left, top, right, bottom);
    }
}
