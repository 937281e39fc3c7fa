package com.google.firebase.messaging;

import android.view.View;
import android.widget.TextView;

import app.databinding.ItemBinding;

import bubble.BubbleDialog;

/**
 * The tasks that views post to run once they are laid out; the kind picks which: 15 shows a
 * description's "read more" view only while the laid-out text has more lines than it may show,
 * 19 places a bubble that was asked to move before it was shown.
 */
public final class y_2 implements Runnable {
    public final Object target;
    public final int kind;

    public y_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 15) {
            ItemBinding binding = (ItemBinding) this.target;
            TextView description = binding.title;
            ((View) binding.extra).setVisibility(description.getLineCount() > description.getMaxLines() ? 0 : 8);
        } else {
            ((BubbleDialog) this.target).updatePosition();
        }
    }
}
