// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components ship
// only as an AAR from Google's repository): a frame around an edit text that holds its hint,
// error and helper text.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private EditText mEditText;
    private CharSequence mHint;
    private CharSequence mError;
    private boolean mErrorEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText is added here as a plain child, whereas the library throws when a
        // layout already has one.
        if (child instanceof EditText && mEditText == null) {
            mEditText = (EditText) child;
            if (mHint == null) {
                mHint = mEditText.getHint();
            }
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public CharSequence getHint() {
        return mHint;
    }

    public void setHint(CharSequence hint) {
        mHint = hint;
    }

    public CharSequence getError() {
        return mErrorEnabled ? mError : null;
    }

    public void setError(CharSequence error) {
        mError = error;
        mErrorEnabled = error != null;
    }

}
