/*
 * Shows one of two texts depending on whether the store is Amazon: amazonText when fromAmazon is
 * true, androidText when it is false, and an empty string while it is null. Both texts come from
 * attributes 0 and 1 of AttrIds.cardAttrs. Each setter, including the resource-id overloads,
 * reapplies this choice through setText, but writing the public fields directly does not.
 */
package com.obrezo.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import app.playback2.AttrIds;

@SuppressLint("CustomViewStyleable")
public final class StoreDependentButton extends AppCompatTextView {
  public String amazonText = "";
  public String androidText = "";
  @Nullable public Boolean fromAmazon;

  public StoreDependentButton(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // A missing attribute becomes an empty string. Because fromAmazon is still null here, the
    // button shows an empty text until setFromAmazon is called.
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
