// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup (Material Components
// ship only as an AAR from Google's repository): a row of checkable buttons, one or several
// checked at a time.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MaterialButtonToggleGroup extends LinearLayout {
    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    private final LinkedHashSet<OnButtonCheckedListener> mListeners = new LinkedHashSet<>();
    /**
     * Neither flag has a setter or is read from attrs, so both stay false and the branches that
     * test them never run. The library sets them from singleSelection and selectionRequired and
     * from their setters.
     */
    private boolean mSingleSelection;
    private boolean mSelectionRequired;
    private boolean mSkipCheckedChange;

    public MaterialButtonToggleGroup(Context context) {
        this(context, null);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Other children are added as they are, where the library logs an error and leaves them
        // out.
        if (child instanceof MaterialButton) {
            MaterialButton button = (MaterialButton) child;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setCheckable(true);
            button.addOnCheckedChangeListener((b, isChecked) -> onButtonCheckedChanged(b, isChecked));
        }
    }

    private void onButtonCheckedChanged(MaterialButton button, boolean isChecked) {
        if (mSkipCheckedChange) {
            return;
        }
        if (!isChecked && mSelectionRequired && getCheckedButtonIds().isEmpty()) {
            mSkipCheckedChange = true;
            button.n = true;
            mSkipCheckedChange = false;
            return;
        }
        if (isChecked && mSingleSelection) {
            mSkipCheckedChange = true;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof MaterialButton && child != button && ((MaterialButton) child).isChecked()) {
                    ((MaterialButton) child).setChecked(false);
                    dispatch(child.getId(), false);
                }
            }
            mSkipCheckedChange = false;
        }
        dispatch(button.getId(), isChecked);
    }

    private void dispatch(int id, boolean checked) {
        for (OnButtonCheckedListener listener : new ArrayList<>(mListeners)) {
            listener.onButtonChecked(this, id, checked);
        }
    }

    public void check(int id) {
        View child = findViewById(id);
        if (child instanceof MaterialButton) {
            ((MaterialButton) child).setChecked(true);
        }
    }

    public List<Integer> getCheckedButtonIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialButton && ((MaterialButton) child).isChecked()) {
                ids.add(child.getId());
            }
        }
        return ids;
    }

}
