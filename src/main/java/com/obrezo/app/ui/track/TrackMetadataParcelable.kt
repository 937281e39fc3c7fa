package com.obrezo.app.ui.track

import android.os.Parcelable
import fg.Track

/**
 * Parcelable form of a track that can be turned back into a domain Track.
 */
interface TrackMetadataParcelable : Parcelable {
    fun toTrack(): Track
}
