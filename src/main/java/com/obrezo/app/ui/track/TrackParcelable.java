/*
 * Holds the fields of a track in a form that can cross a Parcel, and rebuilds them through its
 * Creator. writeToParcel writes id, duration, title and display artist directly, then each
 * optional part behind a presence flag. The content, votes and artist parcelables write themselves
 * inline rather than as tagged parcelables. Creator.createFromParcel reads the same sequence back,
 * so the writer and reader must change together.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import model.ContentAccessibility;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.Duration;

/**
 * Parcelable form of a track. Every nullable field after displayArtist is written as an int flag (0 for
 * null, 1 for present) followed by its value.
 */
public class TrackParcelable implements Parcelable {
  public final long id;
  public final Duration duration;
  public final String title;
  public final String displayArtist;
  /**
   * Three states: null, true or false.
   */
  public final Boolean isExplicit;
  public final ContentAccessibility status;
  public final ContentParcelable content;
  public final TrackVotesParcelable votes;
  public final ArtistParcelable artist;
  /**
   * Maps String keys to String values; the writer casts each entry to String and the reader stores
   * strings.
   */
  public final Map metadata;
  
  public static final Parcelable.Creator<TrackParcelable> CREATOR = new Creator();
  
  public TrackParcelable(long id, Duration duration, String title, String displayArtist, Boolean isExplicit, ContentAccessibility status, ContentParcelable content, TrackVotesParcelable votes, ArtistParcelable artist, Map metadata) {
    this.id = id;
    this.duration = duration;
    this.title = title;
    this.displayArtist = displayArtist;
    this.isExplicit = isExplicit;
    this.status = status;
    this.content = content;
    this.votes = votes;
    this.artist = artist;
    this.metadata = metadata;
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    
    out.writeLong(id);
    
    // Duration travels through Java serialization, so a null duration is carried as well.
    out.writeSerializable(duration);
    
    out.writeString(title);
    
    out.writeString(displayArtist);
    
    Boolean isExplicit = TrackParcelable.this.isExplicit;
    if (isExplicit == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      // A false isExplicit is written as 1 then 0, and a null one as a single 0, so the reader
      // decides from the first int whether a second follows.
      out.writeInt(isExplicit ? 1 : 0);
    }
    
    ContentAccessibility status = TrackParcelable.this.status;
    if (status == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      // Enums travel by name. The reader's Enum.valueOf throws for a name the receiving side does
      // not know.
      out.writeString(status.name());
    }
    
    if (content == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      // Nested write without a class tag. The reader calls ContentParcelable.CREATOR directly, so
      // the concrete type is fixed.
      content.writeToParcel(out, flags);
    }
    
    if (votes == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      votes.writeToParcel(out, flags);
    }
    
    if (artist == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      artist.writeToParcel(out, flags);
    }
    
    Map metadata = TrackParcelable.this.metadata;
    if (metadata == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      // Writes the count first, then a key and value for each entry. Any key or value that is not
      // a String fails the cast.
      out.writeInt(metadata.size());
      for (Iterator<Map.Entry> iterator = metadata.entrySet().iterator(); iterator.hasNext(); ) {
        Map.Entry entry = iterator.next();
        out.writeString((String) entry.getKey());
        out.writeString((String) entry.getValue());
      }
    }
  }
  
  public static final class Creator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      long id = in.readLong();
      Duration duration = (Duration)in.readSerializable();
      String title = in.readString();
      String displayArtist = in.readString();

      Boolean isExplicit;
      // Any nonzero flag counts as present, which matches the writer's 1.
      if (in.readInt() != 0) {
        isExplicit = in.readInt() != 0 ? true : false;
      } else {
        isExplicit = null;
      }

      ContentAccessibility status;
      if (in.readInt() != 0) {
        status = (ContentAccessibility)Enum.valueOf(ContentAccessibility.class, in.readString());
      } else {
        status = null;
      }

      ContentParcelable content;
      if (in.readInt() != 0) {
        content = (ContentParcelable) ContentParcelable.CREATOR.createFromParcel(in);
      } else {
        content = null;
      }

      TrackVotesParcelable votes;
      if (in.readInt() != 0) {
        votes = (TrackVotesParcelable)TrackVotesParcelable.CREATOR.createFromParcel(in);
      } else {
        votes = null;
      }

      ArtistParcelable artist;
      if (in.readInt() != 0) {
        artist = (ArtistParcelable)ArtistParcelable.CREATOR.createFromParcel(in);
      } else {
        artist = null;
      }

      LinkedHashMap metadata;
      if (in.readInt() != 0) {
        int size = in.readInt();
        // LinkedHashMap keeps entries in the order written, which is the source map's iteration
        // order.
        metadata = new LinkedHashMap(size);
        // The loop trusts the count written before the entries; if the count and entries disagree,
        // every later read shifts.
        for (int index = 0; index != size; index++) {
          String key = in.readString();
          String value = in.readString();
          metadata.put(key, value);
        }
      } else {
        metadata = null;
      }

      return new TrackParcelable(id, duration, title, displayArtist, isExplicit, status, content, votes, artist, metadata);
    }

    public final Object[] newArray(int size) {
      return new TrackParcelable[size];
    }
  }
}
