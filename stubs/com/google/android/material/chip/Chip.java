// Stand-in for com.google.android.material.chip.Chip (Material Components ship only as an AAR
// from Google's repository): a compact checkable label.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    /** The group's own checked-change listener, under the name the callers read it by. */
    public CompoundButton.OnCheckedChangeListener i;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private boolean mCheckable = true;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        // Defaults to the platform checkbox style, not the library's chipStyle, so unless the
        // layout styles it a chip here is drawn as a plain checkbox.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnCheckedChangeListener((button, isChecked) -> {
            if (i != null) {
                i.onCheckedChanged(button, isChecked);
            }
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(button, isChecked);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public boolean isCheckable() {
        return mCheckable;
    }

    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mCheckable || !checked) {
            super.setChecked(checked);
        }
    }
}
