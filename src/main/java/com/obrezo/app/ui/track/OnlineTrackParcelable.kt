/*
 * Carries an online track's metadata through an Android Parcel and turns it back into a domain
 * track. A Parcel holds no field names, so writeToParcel and CREATOR.createFromParcel must visit
 * the same fields in the same order: trackId, duration, the two display strings, then mix,
 * accessibility, content, votes and images. Each of those last five sits behind a presence flag.
 * Nested content and votes write and read their own fields inline in the same stream. toTrack
 * turns the nested parcelable types back into Content, TrackVotes and BloomFilter values, and
 * equals and hashCode cover all nine constructor fields.
 */
package com.obrezo.app.ui.track

import android.os.Parcel
import android.os.Parcelable
import fg.AudioAsset
import fg.BloomFilter
import fg.Content
import fg.ContentAccessibility
import fg.OnlineTrack
import fg.Track
import fg.TrackVotes
import org.joda.time.Duration

/**
 * All properties are vals fixed at construction, so a written parcel always reflects the
 * constructor arguments, and null in any of them survives a write-read cycle.
 */
class OnlineTrackParcelable(
        val trackId: Long,
        val duration: Duration?,
        val displayTitle: String?,
        val displayArtist: String?,
        val mix: Boolean?,
        val contentAccessibility: ContentAccessibility?,
        val content: ContentParcelable?,
        val votes: TrackVotesParcelable?,
        val images: Map<String, String>?
) : TrackMetadataParcelable {

    companion object CREATOR : Parcelable.Creator<OnlineTrackParcelable> {
        override fun createFromParcel(parcel: Parcel): OnlineTrackParcelable {
            val trackId = parcel.readLong()
            // readSerializable gives null when null was written, so the cast to Duration? covers
            // an absent duration; any other stored type would throw ClassCastException here.
            val duration = parcel.readSerializable() as Duration?
            val displayTitle = parcel.readString()
            val displayArtist = parcel.readString()
            // Each nullable value is preceded by an int flag: 0 means null.
            val mix = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The enum travels by its name, and valueOf throws IllegalArgumentException if the
            // name matches no ContentAccessibility constant.
            val contentAccessibility = if (parcel.readInt() == 0) null else ContentAccessibility.valueOf(parcel.readString())
            // ContentParcelable reads its fields from the current parcel position, so its layout
            // must match exactly what its writeToParcel produced at this point.
            val content = if (parcel.readInt() == 0) null else ContentParcelable.createFromParcel(parcel)
            val votes = if (parcel.readInt() == 0) null else TrackVotesParcelable.createFromParcel(parcel)
            var images: LinkedHashMap<String, String>? = null

            // Images are a flag, then the entry count, then key and value strings in turn; the map
            // {a=x, b=y} arrives as 1, 2, a, x, b, y.
            if (parcel.readInt() != 0) {
                val imagesSize = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written, and sizing it from
                // the count avoids growing it while filling.
                images = LinkedHashMap(imagesSize)
                repeat(imagesSize) {
                    // Kotlin evaluates the index before the assigned value, so the key string is
                    // read before its value, matching the order the writer uses.
                    images[parcel.readString()] = parcel.readString()
                }
            }

            return OnlineTrackParcelable(
                    trackId,
                    duration,
                    displayTitle,
                    displayArtist,
                    mix,
                    contentAccessibility,
                    content,
                    votes,
                    images
            )
        }

        override fun newArray(size: Int): Array<OnlineTrackParcelable?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(trackId)
        dest.writeSerializable(duration)
        dest.writeString(displayTitle)
        dest.writeString(displayArtist)
        // Writes the same two-int layout for mix that createFromParcel reads: the flag, then 1 or
        // 0 for the value when present.
        dest.apply {
            if (mix == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(if (mix) 1 else 0)
            }
        }

        // apply returns its non-null receiver, so the elvis branch runs only when the property is
        // null, and then the single 0 is all that is written for the field.
        contentAccessibility?.apply {
            dest.writeInt(1)
            dest.writeString(name)
        } ?: dest.writeInt(0)
        content?.apply {
            dest.writeInt(1)
            // Inside apply this call resolves to content's own writeToParcel, which writes the
            // nested fields inline right after the flag.
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        votes?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        images?.apply {
            dest.writeInt(1)
            // The count comes before the pairs so the reader knows how many key and value strings
            // to consume.
            dest.writeInt(size)
            forEach { entry ->
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        } ?: dest.writeInt(0)
    }

    override fun toString(): String {
        return "OnlineTrackParcelable(" +
                "id=$trackId, " +
                "length=$duration, " +
                "displayTitle=$displayTitle, " +
                "displayArtist=$displayArtist, " +
                "mix=$mix, " +
                "contentAccessibility=$contentAccessibility, " +
                "content=$content, " +
                "votes=$votes, " +
                "images=$images)"
    }

    /**
     * Rebuilds the domain OnlineTrack, turning the nested parcelables back into domain objects;
     * null votes or content stay null.
     */
    override fun toTrack(): Track = OnlineTrack(
            trackId,
            duration,
            displayArtist,
            displayTitle,
            images,
            votes?.run {
                TrackVotes(
                        positive,
                        negative,
                        positiveFilter.run {
                            BloomFilter(
                                    numBits,
                                    numHashes,
                                    seed,
                                    bits
                            )
                        },
                        negativeFilter.run {
                            BloomFilter(
                                    numBits,
                                    numHashes,
                                    seed,
                                    bits
                            )
                        }
                )
            },
            contentAccessibility,
            content?.run {
                Content(
                        assets?.map { AudioAsset(it.id, it.uri) },
                        enabled,
                        startTime,
                        endTime
                )
            },
            mix
    )

    /**
     * Structural equality over all nine properties; nested content and votes are compared with
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlineTrackParcelable) return false

        if (trackId != other.trackId) return false
        if (duration != other.duration) return false
        if (displayTitle != other.displayTitle) return false
        if (displayArtist != other.displayArtist) return false
        if (mix != other.mix) return false
        if (contentAccessibility != other.contentAccessibility) return false
        if (content != other.content) return false
        if (votes != other.votes) return false
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with the usual multiplier of 31, counting null as 0,
        // so objects that are equal hash alike.
        var result = trackId.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (displayTitle?.hashCode() ?: 0)
        result = 31 * result + (displayArtist?.hashCode() ?: 0)
        result = 31 * result + (mix?.hashCode() ?: 0)
        result = 31 * result + (contentAccessibility?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (votes?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }
}
