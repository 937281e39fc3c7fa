/*
 * Text view whose text is amazonText, androidText or empty, for fromAmazon being true, false or
 * null. The two strings are read from indices 0 and 1 of AttrIds.cardAttrs. Each setter, including
 * the overloads that resolve a resource id through the context, reruns the selection and calls
 * setText.
 */
package com.obrezo.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import app.playback2.AttrIds;

public final class StoreDependentTextView extends AppCompatTextView {
  public String amazonText = "";
  public String androidText = "";
  @Nullable public Boolean fromAmazon;

  public StoreDependentTextView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // Absent attributes become empty strings through requireNonNullElse. Since fromAmazon starts
    // as null, the view shows an empty string after construction.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.cardAttrs, 0, 0);

    setAmazonText(Objects.requireNonNullElse(typedArray.getString(0), ""));
    setAndroidText(Objects.requireNonNullElse(typedArray.getString(1), ""));

    typedArray.recycle();
    setText(getCurrentStoreText());
  }

  public String getAmazonText() {
    return amazonText;
  }

  public String getAndroidText() {
    return androidText;
  }

  public void setAmazonText(int resId) {
    setAmazonText(getContext().getString(resId));
  }

  public void setAmazonText(String value) {
    amazonText = value;
    setText(getCurrentStoreText());
  }

  public void setAndroidText(int resId) {
    setAndroidText(getContext().getString(resId));
  }

  public void setAndroidText(String value) {
    androidText = value;
    setText(getCurrentStoreText());
  }

  public void setFromAmazon(@Nullable Boolean fromAmazon) {
    this.fromAmazon = fromAmazon;
    setText(getCurrentStoreText());
  }

  private String getCurrentStoreText() {
    return fromAmazon != null ?
        fromAmazon ? amazonText : androidText :
        "";
  }
}
