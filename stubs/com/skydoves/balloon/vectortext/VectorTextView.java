// Stand-in for com.skydoves.balloon.vectortext.VectorTextView (the balloon library, served only as
// an AAR): a text view that can show a drawable beside its text.
package com.skydoves.balloon.vectortext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public final class VectorTextView extends TextView {
    public VectorTextView(Context context) {
        this(context, null);
    }

    public VectorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VectorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
