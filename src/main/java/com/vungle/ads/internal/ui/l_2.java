package com.vungle.ads.internal.ui;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import bubble.ArrowDirection;
import bubble.ArrowPositionTask;
import bubble.BubbleDialog;

import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The task a bubble posts to its content once it knows where it goes; kind 1 places it. The
 * bubble spans its container less the arrow offset on each side, its arrow under the anchor's
 * centre, and sits the arrow margin (in dp) above or below the anchor. The content's height is
 * only final after the new width is laid out, so the vertical placement is checked again by a
 * second posted task, which also reveals the window.
 */
public final class l_2 implements Runnable {
    public final Object target;
    public final DisplayMetrics displayMetrics;
    public final ObjectRef arrowPosition;
    public final Rect containerRect;
    public final ObjectRef anchorRect;
    public final DoubleRef offset;
    public final int kind;

    public l_2(Object target, DisplayMetrics displayMetrics, ObjectRef arrowPosition, Rect containerRect, ObjectRef anchorRect, DoubleRef offset, int kind) {
        this.target = target;
        this.displayMetrics = displayMetrics;
        this.arrowPosition = arrowPosition;
        this.containerRect = containerRect;
        this.anchorRect = anchorRect;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BubbleDialog bubble = (BubbleDialog) this.target;
        ArrowDirection direction = (ArrowDirection) this.arrowPosition.element;
        bubble.setArrowDirection(direction);
        View content = bubble.contentView;
        Window window = bubble.window;
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        Rect anchor = (Rect) this.anchorRect.element;
        int margin = (int) this.offset.element;
        float gap = bubble.arrowMargin * this.displayMetrics.density;
        if (layoutParams != null) {
            layoutParams.x = this.containerRect.left + margin;
            layoutParams.width = this.containerRect.width() - (margin * 2);
            if (bubble.anchorView != null) {
                layoutParams.y = direction == ArrowDirection.BOTTOM
                        ? (int) (anchor.top - gap - content.getHeight())
                        : (int) (anchor.bottom + gap);
                View arrow = direction == ArrowDirection.BOTTOM ? bubble.bottomArrowImage : bubble.topArrowImage;
                if (arrow != null) {
                    arrow.setX(anchor.centerX() - layoutParams.x - (arrow.getWidth() / 2f));
                }
            } else {
                layoutParams.y = this.containerRect.centerY() - (content.getHeight() / 2);
            }
            window.setAttributes(layoutParams);
        }
        IntRef placedHeight = new IntRef();
        placedHeight.element = content.getHeight();
        content.post(new ArrowPositionTask(bubble, placedHeight, layoutParams, this.arrowPosition, this.anchorRect, gap, this.containerRect));
    }
}
