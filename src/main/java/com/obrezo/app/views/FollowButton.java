/*
 * Checkable follow button whose content is built in code rather than inflated. A LinearLayout
 * holds an icon followed by a label. The label's caps, typeface, size and color, and the icon's
 * margin, come from AttrIds.textAttrs. setChecked stores the state, refreshes the drawable state
 * so the checked state is merged in, swaps the label text and icon between two resource pairs, and
 * then tells onCheckedChange. toggle flips the state through setChecked, so it takes the same
 * steps. Clicks on the whole view go to a SearchClickListener that is given this view.
 */
package com.obrezo.app.views;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.playback2.AttrIds;

import app.ui.search.SearchClickListener;

import androidx.core.content.res.ResourcesCompat;

public final class FollowButton extends RelativeLayout implements Checkable {
    public final boolean allCaps;
    public final Integer textColor;
    public final ImageView iconImageView;
    public final int iconMargin;
    public final LinearLayout linearLayout;
    public final TextView label;
    public Function1 onCheckedChange;
    public final Float textSize;
    public final Typeface typeface;
    /**
     * The single state merged into the drawable state while checked.
     */
    public static final int[] CHECKED_STATE_SET = new int[]{0x10100A0};
    public boolean checked;

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AttrIds.textAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        try {
            // textColor and textSize stay null when their attributes are absent, so the label
            // keeps its default color and size.
            this.textColor = typedArray.hasValue(1) ? Integer.valueOf(typedArray.getColor(1, 0)) : null;
            this.textSize = typedArray.hasValue(0) ? Float.valueOf((float)typedArray.getDimensionPixelSize(0, 0)) : null;
            this.allCaps = typedArray.getBoolean(2, false);
            // When the attribute is absent, the margin falls back to a dimension resource. It
            // becomes the icon's right margin, the gap before the label.
            this.iconMargin = typedArray.getDimensionPixelSize(4, this.getResources().getDimensionPixelSize(2131165503));
            Typeface loadedTypeface = null;
            if(typedArray.hasValue(3)) {
                // The font is loaded only when the attribute exists, so the -1 default is never
                // used for lookup.
                loadedTypeface = ResourcesCompat.getFont(context, typedArray.getResourceId(3, -1));
            }
            this.typeface = loadedTypeface;
        }
        finally {
            typedArray.recycle();
        }
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-2, -2);
        containerParams.addRule(13);
        LinearLayout container = new LinearLayout(this.getContext());
        container.setOrientation(0);
        container.setGravity(16);
        container.setLayoutParams(containerParams);
        this.linearLayout = container;
        TextView textView = new TextView(this.getContext());
        textView.setId(2131427980);
        textView.setText(2132083078);
        textView.setAllCaps(this.allCaps);
        Typeface labelTypeface = this.typeface;
        if(labelTypeface != null) {
            textView.setTypeface(labelTypeface);
        }
        Float size = this.textSize;
        if(size != null) {
            // textSize already holds a pixel value from getDimensionPixelSize, and it is applied
            // here in pixels.
            textView.setTextSize(0, ((float)size));
        }
        Integer color = this.textColor;
        if(color != null) {
            textView.setTextColor(color.intValue());
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.label = textView;
        this.iconImageView = new ImageView(this.getContext());
        this.iconImageView.setImageResource(2131231150);
        int iconSize = this.getResources().getDimensionPixelSize(2131165504);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.rightMargin = this.iconMargin;
        this.iconImageView.setLayoutParams(iconParams);
        // The icon is added before the label, so it comes first in the row.
        this.linearLayout.addView(this.iconImageView);
        this.linearLayout.addView(this.label);
        this.addView(this.linearLayout);
        this.setOnClickListener(new SearchClickListener(this, 5));
    }

    public final Function1 getOnCheckedChange() {
        return this.onCheckedChange;
    }

    @Override  // android.widget.Checkable
    public final boolean isChecked() {
        return this.checked;
    }

    @Override  // android.view.View
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room for the checked state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if(this.checked) {
            View.mergeDrawableStates(drawableState, FollowButton.CHECKED_STATE_SET);
        }
        Intrinsics.checkNotNull(drawableState);
        return drawableState;
    }

    @Override  // android.widget.Checkable
    public void setChecked(boolean checked) {
        this.checked = checked;
        // refreshDrawableState makes the view call onCreateDrawableState again, so the checked
        // state takes effect at once.
        this.refreshDrawableState();
        this.label.setText((this.checked ? 2132083084 : 2132083078));
        this.iconImageView.setImageResource((this.checked ? 2131231149 : 2131231150));
        // The listener runs on every setChecked call, including programmatic calls and calls that
        // keep the same value.
        Function1 listener = this.onCheckedChange;
        if(listener != null) {
            listener.invoke(Boolean.valueOf(this.checked));
        }
    }

    public final void setOnCheckedChange(Function1 listener) {
        this.onCheckedChange = listener;
    }

    @Override  // android.widget.Checkable
    public final void toggle() {
        this.setChecked(!this.checked);
    }
}
