/*
 * Holds an offline track's fields in Parcelable form and rebuilds an OfflineTrack from them in
 * toTrack. Writing and reading use one fixed field order: id, nested content id, length, artist,
 * title, audio URI, image URL. Length and URI go through Java serialization, and the three strings
 * are written as nullable strings. toTrack picks the content id class from the stored sync type.
 */
package com.obrezo.app.ui.track

import android.os.Parcel
import android.os.Parcelable
import content.CatchupContentId
import content.EpisodeContentId
import org.joda.time.Duration
import sync.SyncType
import tracks.OfflineTrack
import tracks.Track
import java.net.URI

data class OfflineTrackParcelable(
    val id: Long,
    val contentId: SyncableContentIdParcelable,
    val length: Duration?,
    val artist: String?,
    val title: String?,
    val audioUri: URI,
    val imageUrl: String?
) : TrackMetadataParcelable {

    /**
     * The when is an expression with no else branch, so it must cover every SyncType value; a
     * syncId tagged CATCHUP becomes a CatchupContentId and one tagged EPISODE becomes an
     * EpisodeContentId.
     */
    override fun toTrack(): Track =
        OfflineTrack(
            id = id,
            contentId = when (contentId.syncType) {
                SyncType.CATCHUP -> CatchupContentId(contentId.syncId)
                SyncType.EPISODE -> EpisodeContentId(contentId.syncId)
            },
            length = length,
            artist = artist,
            title = title,
            audioUrl = audioUri,
            imageUrl = imageUrl
        )

    /**
     * Field order here must match writeToParcel; the content id is read by calling its CREATOR
     * directly because it was written inline rather than through writeParcelable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        SyncableContentIdParcelable.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Duration?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as URI,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Written inline with no class header, which is why the reading constructor uses
        // SyncableContentIdParcelable.CREATOR instead of readParcelable.
        contentId.writeToParcel(parcel, flags)
        // A null length is serialized as null and comes back as null through the Duration? cast.
        parcel.writeSerializable(length)
        parcel.writeString(artist)
        parcel.writeString(title)
        parcel.writeSerializable(audioUri)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfflineTrackParcelable> {
        override fun createFromParcel(parcel: Parcel): OfflineTrackParcelable {
            return OfflineTrackParcelable(parcel)
        }

        override fun newArray(size: Int): Array<OfflineTrackParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
