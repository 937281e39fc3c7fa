/*
 * Writes a purchase with every part filled and one with only its product list and JSON into one
 * Parcel, followed by a marker string. It then reads all three back in order. Equality shows each
 * purchase round-trips, and reading the marker shows neither read took more or less than was
 * written.
 */
package com.obrezo.app.ui.premium;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseParcelableTest {
  @Test
  public void comesBackWholeFromAParcelWithOrWithoutItsOptionalParts() {
    PurchaseParcelable full = new PurchaseParcelable(new ArrayList<>(Arrays.asList("premium_monthly")), false, "GPA.1",
        1700000000000L, new DeveloperPayloadParcelable(42L, 7L), "token", "{}", "sig");
    PurchaseParcelable bare = new PurchaseParcelable(new ArrayList<>(), null, null, null, null, null, "{}", null);

    Parcel parcel = Parcel.obtain();
    full.writeToParcel(parcel, 0);
    bare.writeToParcel(parcel, 0);
    parcel.writeString("after");
    // Rewinds to the start; without it the reads would begin after the marker.
    parcel.setDataPosition(0);

    assertEquals(full, PurchaseParcelable.CREATOR.createFromParcel(parcel));
    assertEquals(bare, PurchaseParcelable.CREATOR.createFromParcel(parcel));
    assertEquals("after", parcel.readString());
    parcel.recycle();
  }
}
