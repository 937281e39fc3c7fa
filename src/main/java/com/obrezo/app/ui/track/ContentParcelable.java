/*
 * A Parcelable snapshot of playable content: an optional list of AudioAssetParcelable, an
 * interactive flag, and a length and playhead offset as Joda Durations. toContent turns it back
 * into the model's Content, rebuilding each asset as an AudioAsset. writeToParcel and the nested
 * Creator share one layout: a list-present flag, the count and each asset, the flag as an int,
 * then both Durations serialized. equals and hashCode cover all four fields.
 */
package com.obrezo.app.ui.track;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.AudioAsset;
import app.model2.Content;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.Duration;

public final class ContentParcelable implements Parcelable {
    public static final Parcelable.Creator<ContentParcelable> CREATOR = new Creator();
    /**
     * Null means there is no asset list. It stays separate from an empty list through parcel round
     * trips and through toContent.
     */
    public final List audioAssets;
    public final boolean interactive;
    public final Duration length;
    public final Duration playheadOffset;

    public ContentParcelable(ArrayList audioAssets, boolean interactive, Duration length, Duration playheadOffset) {
        this.audioAssets = audioAssets;
        this.interactive = interactive;
        this.length = length;
        this.playheadOffset = playheadOffset;
    }

    public final Content toContent() {
        ArrayList arrayList = null;
        List list = this.audioAssets;
        // A null list stays null in the Content rather than becoming empty.
        if (list != null) {
            Iterable<AudioAssetParcelable> iterable = (Iterable) list;
            // The list is presized to the source's size; collectionSizeOrDefault falls back to 10
            // only for iterables that are not collections.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AudioAssetParcelable audioAssetParcelable = (AudioAssetParcelable) it.next();
                // Each parcelable asset becomes a model AudioAsset with the same size and URI,
                // keeping list order.
                arrayList.add(new AudioAsset(audioAssetParcelable.size, audioAssetParcelable.uri));
            }
        }
        return new Content(arrayList, this.interactive, this.length, this.playheadOffset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentParcelable)) {
            return false;
        }
        ContentParcelable contentParcelable = (ContentParcelable) obj;
        if (!Intrinsics.areEqual(this.audioAssets, contentParcelable.audioAssets) || this.interactive != contentParcelable.interactive || !Intrinsics.areEqual(this.length, contentParcelable.length) || !Intrinsics.areEqual(this.playheadOffset, contentParcelable.playheadOffset)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List list = this.audioAssets;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode.
        int interactiveHash = 1231;
        if (!this.interactive) {
            interactiveHash = 1237;
        }
        int hashCode2 = (hashCode + interactiveHash) * 31;
        Duration duration = this.length;
        int hashCode3 = (hashCode2 + (duration == null ? 0 : duration.hashCode())) * 31;
        Duration offset = this.playheadOffset;
        return hashCode3 + (offset != null ? offset.hashCode() : 0);
    }

    public String toString() {
        return "ContentParcelable(audioAssets=" + this.audioAssets + ", interactive=" + this.interactive + ", length=" + this.length + ", playheadOffset=" + this.playheadOffset + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List list = this.audioAssets;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The count goes first so the reader knows how many assets to read. Each asset writes
            // its own size flag and URI inline right after it.
            parcel.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((AudioAssetParcelable) it.next()).writeToParcel(parcel, flags);
            }
        }
        // The boolean is sent as an int, 1 or 0, because it is written with writeInt.
        parcel.writeInt(this.interactive ? 1 : 0);
        parcel.writeSerializable(this.length);
        parcel.writeSerializable(this.playheadOffset);
    }

    public static final class Creator implements Parcelable.Creator {
        public ContentParcelable createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int index = 0;
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                // The loop reads exactly the written count. A count of 0 gives an empty list, not
                // null.
                arrayList = new ArrayList(readInt);
                while (index != readInt) {
                    arrayList.add(AudioAssetParcelable.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            boolean interactive = true;
            // Any nonzero int reads as true, matching the 1 or 0 written.
            if (parcel.readInt() == 0) {
                interactive = false;
            }
            // The Durations are read in the order they were written: length before offset.
            Duration duration = (Duration) parcel.readSerializable();
            Duration offset = (Duration) parcel.readSerializable();
            return new ContentParcelable(arrayList, interactive, duration, offset);
        }

        public Object[] newArray(int size) {
            return new ContentParcelable[size];
        }
    }
}
