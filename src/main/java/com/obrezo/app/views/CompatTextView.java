/*
 * TextView that reads six compound drawable attributes from AttrIds.playerAttrs and applies them:
 * start, end, left, right, top and bottom. On API 22 and below each drawable is loaded by resource
 * id through AppCompatResources; newer versions take drawables straight from the TypedArray. With
 * null attrs nothing is read and no drawables are set.
 */
package com.obrezo.app.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import app.playback2.AttrIds;

import androidx.appcompat.content.res.AppCompatResources;

public final class CompatTextView extends TextView {
    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.playerAttrs);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            int sdkInt = Build.VERSION.SDK_INT;
            Drawable bottom = null;
            Drawable end = null;
            Drawable left = null;
            Drawable right = null;
            Drawable top = null;
            Drawable start = null;
            // AppCompatResources can load vector drawables on these older platform versions, so
            // ids are resolved through it instead of getDrawable on the TypedArray.
            if(sdkInt <= 22) {
                // A value of -1 marks an attribute that is not set, so that drawable stays null.
                // The indexes are 0 bottom, 1 end, 2 left, 3 right, 4 start and 5 top.
                int startId = typedArray.getResourceId(4, -1);
                int endId = typedArray.getResourceId(1, -1);
                int leftId = typedArray.getResourceId(2, -1);
                int rightId = typedArray.getResourceId(3, -1);
                int topId = typedArray.getResourceId(5, -1);
                int bottomId = typedArray.getResourceId(0, -1);
                if(startId != -1) {
                    start = AppCompatResources.getDrawable(context, startId);
                }
                if(endId != -1) {
                    end = AppCompatResources.getDrawable(context, endId);
                }
                if(leftId != -1) {
                    left = AppCompatResources.getDrawable(context, leftId);
                }
                if(rightId != -1) {
                    right = AppCompatResources.getDrawable(context, rightId);
                }
                if(topId != -1) {
                    top = AppCompatResources.getDrawable(context, topId);
                }
                if(bottomId != -1) {
                    bottom = AppCompatResources.getDrawable(context, bottomId);
                }
            }
            else {
                start = typedArray.getDrawable(4);
                end = typedArray.getDrawable(1);
                left = typedArray.getDrawable(2);
                right = typedArray.getDrawable(3);
                top = typedArray.getDrawable(5);
                bottom = typedArray.getDrawable(0);
            }
            // The absolute drawables are set first and the relative ones second. Top and bottom go
            // to both calls, so the second call keeps them.
            this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
            // The TypedArray is recycled only on the path that obtained it.
            typedArray.recycle();
        }
    }
}
