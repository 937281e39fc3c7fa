/*
 * Writes three ContentParcelable values into one Parcel and reads them back with CREATOR in the
 * same order, because a Parcel is read as a sequential stream. The test checks that a null asset
 * list and an empty list each come back as written, not turned into each other. It then checks
 * that toContent maps the full value onto an equal Content.
 */
package com.obrezo.app.ui.track;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import app.model2.AudioAsset;
import app.model2.Content;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import org.joda.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentParcelableTest {
  @Test
  public void comesBackFromAParcelKeepingNoAssetsApartFromAnEmptyList() {
    URI uri = URI.create("https://cdn.example/a.mp3");
    ContentParcelable full = new ContentParcelable(new ArrayList<>(Arrays.asList(new AudioAssetParcelable(1024L, uri))),
        true, Duration.standardMinutes(3), Duration.standardSeconds(5));
    ContentParcelable none = new ContentParcelable(null, false, null, null);
    ContentParcelable empty = new ContentParcelable(new ArrayList<>(), false, null, null);

    Parcel parcel = Parcel.obtain();
    full.writeToParcel(parcel, 0);
    none.writeToParcel(parcel, 0);
    empty.writeToParcel(parcel, 0);
    // Rewinds to the start, otherwise the reads would begin past the last written byte.
    parcel.setDataPosition(0);

    ContentParcelable read = ContentParcelable.CREATOR.createFromParcel(parcel);
    assertEquals(full, read);
    // Each read continues where the last one stopped, so these calls must follow the write order:
    // full, then none, then empty.
    assertEquals(none, ContentParcelable.CREATOR.createFromParcel(parcel));
    assertEquals(empty, ContentParcelable.CREATOR.createFromParcel(parcel));
    parcel.recycle();

    // The 1024-byte asset and its URI map to an AudioAsset with the same fields. The flag and both
    // durations carry over unchanged.
    assertEquals(new Content(Arrays.asList(new AudioAsset(1024L, uri)), true, Duration.standardMinutes(3),
        Duration.standardSeconds(5)), read.toContent());
  }
}
