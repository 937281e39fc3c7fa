/*
 * Acts as the Parcelable.Creator for the date pager's saved state. It reads the parent view state
 * with SavedState's class loader, then the selected date as text and three ints, and passes them
 * all to SavedState's constructor.
 */
package com.obrezo.app.views;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a date pager's saved state back in the order SavedState.writeToParcel wrote it.
 */
public final class DataPreferences implements Parcelable.Creator<DatePagerView.SavedState> {
    @Override
    public final DatePagerView.SavedState createFromParcel(Parcel parcel) {
        Parcelable parentState = parcel.readParcelable(DatePagerView.SavedState.class.getClassLoader());
        String selectedDateString = parcel.readString();
        // These three ints share one type, so a swapped pair would not fail. For example, the
        // scroll position would silently be restored as the swipe direction.
        int scrollPosition = parcel.readInt();
        int swipeDirection = parcel.readInt();
        int pendingOffset = parcel.readInt();
        return new DatePagerView.SavedState(parentState, selectedDateString, scrollPosition, swipeDirection, pendingOffset);
    }

    @Override
    public final DatePagerView.SavedState[] newArray(int size) {
        return new DatePagerView.SavedState[size];
    }
}
