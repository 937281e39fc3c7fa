/*
 * Carries a track, a player context type and two DateTime values through a Parcel, building on
 * TrackParcelable. The constructor hands the track fields to the superclass and also keeps its own
 * copies, which equals, hashCode, toString and writeToParcel read. writeToParcel and
 * Creator.createFromParcel share one fixed field order: player context, expiresOn, startsAt, id,
 * length, title, artist text, mix, accessibility, content, votes, artist, images. A change to
 * either side must be mirrored in the other, or every later field is misread.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import model.ContentAccessibility;
import app.player.monitor.PlayerContextType;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class TrackWithContextParcelable extends TrackParcelable {

    public static final Parcelable.Creator<TrackWithContextParcelable> CREATOR = new TrackWithContextParcelable.Creator();
    /**
     * These context fields come on top of the track. The remaining fields repeat what is passed to
     * TrackParcelable and back this class's equals, hashCode, toString and parcel output.
     */
    public final PlayerContextType playerContext;
    public final DateTime expiresOn;
    public final DateTime startsAt;
    public final long trackId;
    public final Duration length;
    public final String displayTitle;
    public final String displayArtist;
    public final Boolean mix;
    public final ContentAccessibility contentAccessibility;
    public final ContentParcelable content;
    public final TrackVotesParcelable trackVotes;
    public final ArtistParcelable artist;
    public final Map images;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Map map;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A nullable enum is preceded by an int flag: 0 means absent, and otherwise its name
            // string follows. valueOf turns the name back into the constant and throws
            // IllegalArgumentException for an unknown name.
            PlayerContextType playerContext = null;
            if (parcel.readInt() != 0) {
                playerContext = PlayerContextType.valueOf(parcel.readString());
            }
            // expiresOn, startsAt and length use Parcel's serializable encoding, which records
            // null on its own, so no flag comes before them. The casts below assume the writer
            // stored a DateTime, a DateTime and a Duration.
            Serializable readSerializable = parcel.readSerializable();
            Serializable readSerializable2 = parcel.readSerializable();
            long readLong = parcel.readLong();
            Serializable readSerializable3 = parcel.readSerializable();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            Boolean bool = null;
            // When present, mix takes two ints: the presence flag, then 1 for true or 0 for false.
            // Any nonzero value reads as true.
            if (parcel.readInt() != 0) {
                bool = Boolean.valueOf(parcel.readInt() != 0);
            }
            ContentAccessibility contentAccessibility = null;
            if (parcel.readInt() != 0) {
                contentAccessibility = ContentAccessibility.valueOf(parcel.readString());
            }
            // Each nested parcelable is read by its own creator only when its flag is nonzero. It
            // must consume exactly the data its writeToParcel produced, or every later field
            // shifts.
            ContentParcelable contentParcelable = (ContentParcelable) (parcel.readInt() == 0 ? null : ContentParcelable.CREATOR.createFromParcel(parcel));
            TrackVotesParcelable trackVotesParcelable = (TrackVotesParcelable) (parcel.readInt() == 0 ? null : TrackVotesParcelable.CREATOR.createFromParcel(parcel));
            ArtistParcelable artistParcelable = (ArtistParcelable) (parcel.readInt() == 0 ? null : ArtistParcelable.CREATOR.createFromParcel(parcel));
            if (parcel.readInt() == 0) {
                map = null;
            } else {
                // The images map is encoded as a count followed by that many key and value string
                // pairs, and a LinkedHashMap keeps the pairs in the order they were written.
                int readInt = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i = 0; i != readInt; i++) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                map = linkedHashMap;
            }
            return new TrackWithContextParcelable(playerContext, (DateTime) readSerializable, (DateTime) readSerializable2, readLong, (Duration) readSerializable3, readString, readString2, bool, contentAccessibility, contentParcelable, trackVotesParcelable, artistParcelable, map);
        }

        @Override
        public final Object[] newArray(int i) {
            return new TrackWithContextParcelable[i];
        }
    }

    public TrackWithContextParcelable(PlayerContextType playerContext, DateTime expiresOn, DateTime startsAt, long trackId, Duration length, String displayTitle, String displayArtist, Boolean mix, ContentAccessibility contentAccessibility, ContentParcelable content, TrackVotesParcelable trackVotes, ArtistParcelable artist, Map images) {
        // The track fields go to the superclass and are also stored here, so both hold the same
        // references.
        super(trackId, length, displayTitle, displayArtist, mix, contentAccessibility, content, trackVotes, artist, images);
        this.playerContext = playerContext;
        this.expiresOn = expiresOn;
        this.startsAt = startsAt;
        this.trackId = trackId;
        this.length = length;
        this.displayTitle = displayTitle;
        this.displayArtist = displayArtist;
        this.mix = mix;
        this.contentAccessibility = contentAccessibility;
        this.content = content;
        this.trackVotes = trackVotes;
        this.artist = artist;
        this.images = images;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        TrackWithContextParcelable trackWithContextParcelable = obj instanceof TrackWithContextParcelable ? (TrackWithContextParcelable) obj : null;
        // Enums compare by identity and everything else through the null-safe areEqual, covering
        // only the fields declared in this class.
        if (trackWithContextParcelable == null || this.playerContext != trackWithContextParcelable.playerContext || !Intrinsics.areEqual(this.expiresOn, trackWithContextParcelable.expiresOn) || !Intrinsics.areEqual(this.startsAt, trackWithContextParcelable.startsAt) || this.trackId != trackWithContextParcelable.trackId || !Intrinsics.areEqual(this.length, trackWithContextParcelable.length) || !Intrinsics.areEqual(this.displayTitle, trackWithContextParcelable.displayTitle) || !Intrinsics.areEqual(this.displayArtist, trackWithContextParcelable.displayArtist) || !Intrinsics.areEqual(this.mix, trackWithContextParcelable.mix) || this.contentAccessibility != trackWithContextParcelable.contentAccessibility || !Intrinsics.areEqual(this.content, trackWithContextParcelable.content) || !Intrinsics.areEqual(this.trackVotes, trackWithContextParcelable.trackVotes) || !Intrinsics.areEqual(this.artist, trackWithContextParcelable.artist) || !Intrinsics.areEqual(this.images, trackWithContextParcelable.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        int i22;
        // Folds each field into a 31-multiplier chain in declaration order, with a null field
        // adding 0. Reordering the fields changes every hash.
        PlayerContextType playerContext = this.playerContext;
        int i11 = 0;
        if (playerContext == null) {
            i = 0;
        } else {
            i = playerContext.hashCode();
        }
        int i12 = i * 31;
        DateTime dateTime = this.expiresOn;
        if (dateTime == null) {
            i2 = 0;
        } else {
            i2 = dateTime.hashCode();
        }
        int i13 = (i12 + i2) * 31;
        DateTime dateTime2 = this.startsAt;
        if (dateTime2 == null) {
            i3 = 0;
        } else {
            i3 = dateTime2.hashCode();
        }
        // The long id is folded into an int by xoring its two halves. For example, id 5 gives 5,
        // while id 4294967297 (high half 1, low half 1) gives 0x100000001 ^ 1 = 0x100000000, which
        // casts to 0.
        int withIdHash = (((i13 + i3) * 31) + ((int) (this.trackId ^ (this.trackId >>> 32)))) * 31;
        Duration duration = this.length;
        if (duration == null) {
            i4 = 0;
        } else {
            i4 = duration.hashCode();
        }
        int i14 = (withIdHash + i4) * 31;
        String str = this.displayTitle;
        if (str == null) {
            i5 = 0;
        } else {
            i5 = str.hashCode();
        }
        int i15 = (i14 + i5) * 31;
        String str2 = this.displayArtist;
        if (str2 == null) {
            i6 = 0;
        } else {
            i6 = str2.hashCode();
        }
        int i16 = (i15 + i6) * 31;
        Boolean bool = this.mix;
        if (bool == null) {
            i7 = 0;
        } else {
            i7 = bool.hashCode();
        }
        int i17 = (i16 + i7) * 31;
        ContentAccessibility contentAccessibility = this.contentAccessibility;
        if (contentAccessibility == null) {
            i8 = 0;
        } else {
            i8 = contentAccessibility.hashCode();
        }
        int i18 = (i17 + i8) * 31;
        ContentParcelable contentParcelable = this.content;
        if (contentParcelable == null) {
            i9 = 0;
        } else {
            i9 = contentParcelable.hashCode();
        }
        int i19 = (i18 + i9) * 31;
        TrackVotesParcelable trackVotesParcelable = this.trackVotes;
        if (trackVotesParcelable == null) {
            i10 = 0;
        } else {
            i10 = trackVotesParcelable.hashCode();
        }
        int i20 = (i19 + i10) * 31;
        ArtistParcelable artistParcelable = this.artist;
        if (artistParcelable == null) {
            i22 = 0;
        } else {
            i22 = artistParcelable.hashCode();
        }
        int i21 = (i20 + i22) * 31;
        Map map = this.images;
        if (map != null) {
            i11 = map.hashCode();
        }
        // A null images map adds 0 because i11 starts at 0 and is replaced only when the map
        // exists.
        return i21 + i11;
    }

    @Override
    public final String toString() {
        // Labels the track fields with underscore-prefixed names.
        return "TrackWithContextParcelable(playerContext=" + this.playerContext + ", expiresOn=" + this.expiresOn + ", startsAt=" + this.startsAt + ", _id=" + this.trackId + ", _length=" + this.length + ", _displayTitle=" + this.displayTitle + ", _displayArtist=" + this.displayArtist + ", _mix=" + this.mix + ", _contentAccessibility=" + this.contentAccessibility + ", _content=" + this.content + ", _trackVotes=" + this.trackVotes + ", _artist=" + this.artist + ", _images=" + this.images + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Nullable values are preceded by a 0/1 presence flag
        PlayerContextType playerContext = this.playerContext;
        if (playerContext == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(playerContext.name());
        }
        // Serializable fields go through writeSerializable with no flag, which matches the
        // unflagged reads in Creator.
        parcel.writeSerializable(this.expiresOn);
        parcel.writeSerializable(this.startsAt);
        parcel.writeLong(this.trackId);
        parcel.writeSerializable(this.length);
        // Strings use writeString, which records null on its own, so they also need no flag.
        parcel.writeString(this.displayTitle);
        parcel.writeString(this.displayArtist);
        Boolean bool = this.mix;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // mix is a nullable Boolean, so it is stored as an int 1 or 0 after its flag.
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        ContentAccessibility contentAccessibility = this.contentAccessibility;
        if (contentAccessibility == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Enums are stored by name, so data written before a constant is renamed can no longer
            // be read back by valueOf.
            parcel.writeString(contentAccessibility.name());
        }
        ContentParcelable contentParcelable = this.content;
        if (contentParcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Each nested object writes its own fields right after its flag, at the position
            // Creator expects.
            contentParcelable.writeToParcel(parcel, i);
        }
        TrackVotesParcelable trackVotesParcelable = this.trackVotes;
        if (trackVotesParcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            trackVotesParcelable.writeToParcel(parcel, i);
        }
        ArtistParcelable artistParcelable = this.artist;
        if (artistParcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            artistParcelable.writeToParcel(parcel, i);
        }
        Map map = this.images;
        if (map == null) {
            parcel.writeInt(0);
            // Returning early keeps the null case to a single 0 flag, and nothing is skipped
            // because images is the last field.
            return;
        }
        parcel.writeInt(1);
        // The size goes first so the reader knows how many pairs to read. Keys and values are cast
        // to String, so a map that holds other types throws ClassCastException here.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
