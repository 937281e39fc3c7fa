package com.obrezo.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.obrezo.app.R;

/**
 * Toggle button whose label switches between follow and following with its checked state.
 */
public final class SmallFollowButton extends CompoundButton {
  // Read by the checked-change listener only so that this class is initialised first.
  public static final int DEFAULT_STATE = 0;
  @Nullable public OnCheckedChangeListener checkedListener;

  public SmallFollowButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
    // the real listener stays installed; outside listeners are only forwarded to
    super.setOnCheckedChangeListener((buttonView, isChecked) -> {
      refreshDrawableState();
      if (checkedListener != null) checkedListener.onCheckedChanged(buttonView, isChecked);
      // The label changes after the external listener runs, so that listener still sees the old
      // text.
      setText(isChecked ? R.string.following : R.string.follow);
    });
    setClickable(true);
    setAllCaps(true);
    setGravity(Gravity.CENTER);
    setText(isChecked() ? R.string.following : R.string.follow);
    setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.small_follow_button_drawable_padding));
  }

  /**
   * Replaces only the forwarded listener and never unhooks the internal one; null stops
   * forwarding.
   */
  @Override public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    checkedListener = listener;
  }
}
