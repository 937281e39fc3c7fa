// Stand-in for com.google.android.material.button.MaterialButton (Material Components ship only
// as an AAR from Google's repository): a button that can be checked, as in a toggle group.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

import java.util.LinkedHashSet;

public class MaterialButton extends Button implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialButton button, boolean isChecked);
    }

    /** Whether the button is checked, under the name the callers read it by. */
    public boolean n;
    private boolean mCheckable;
    private final LinkedHashSet<OnCheckedChangeListener> mOnCheckedChangeListeners = new LinkedHashSet<>();

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        // Defaults to the platform button style, not the library's materialButtonStyle theme
        // attribute.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isCheckable() {
        return mCheckable;
    }

    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
    }

    @Override
    public boolean isChecked() {
        return n;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mCheckable && isEnabled() && n != checked) {
            n = checked;
            refreshDrawableState();
            // There is no guard against a listener calling setChecked again, unlike the library,
            // so here notifications can nest.
            for (OnCheckedChangeListener listener : new LinkedHashSet<>(mOnCheckedChangeListeners)) {
                listener.onCheckedChanged(this, n);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!n);
    }

    @Override
    public boolean performClick() {
        if (isEnabled() && mCheckable) {
            toggle();
        }
        return super.performClick();
    }

    public void addOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListeners.add(listener);
    }

}
