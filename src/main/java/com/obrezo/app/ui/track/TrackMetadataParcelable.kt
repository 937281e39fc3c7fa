/*
 * Parcelable track metadata that can be turned back into a Track.
 */
package com.obrezo.app.ui.track

import android.os.Parcelable
import app.model2.Track

interface TrackMetadataParcelable : Parcelable {
    fun toTrack(): Track
}
