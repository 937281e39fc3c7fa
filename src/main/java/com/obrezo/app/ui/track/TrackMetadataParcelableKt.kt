/*
 * Converts domain tracks and their content into the parcelable forms used by the track UI.
 * toTrackMetadataParcelable picks the parcelable by the track's runtime type. Online tracks get
 * their content through toContentParcelable and have their vote bloom filters copied field by
 * field. An offline track keeps only a SyncableContentIdParcelable for its owning content. Tracks
 * of any other type are logged and yield null, so callers must handle a null result.
 */
package com.obrezo.app.ui.track

import ch.Channel
import ch.Playlist
import fg.Content
import fg.OfflineTrack
import fg.OnlineTrack
import fg.OtherOnlineTrack
import fg.Track
import ng.Logger
import oe.SyncType

/**
 * Maps each asset to an AudioAssetParcelable by id and uri; a null asset list stays null and an
 * empty one stays empty.
 */
fun Content.toContentParcelable(): ContentParcelable = ContentParcelable(
        assets?.map { AudioAssetParcelable(it.id, it.uri) },
        enabled,
        startTime,
        endTime
)

/**
 * Branches are tried in order, and a track matching none of the three types falls through to else.
 */
fun Track.toTrackMetadataParcelable(): TrackMetadataParcelable? =
        when (this) {
            is OnlineTrack -> this.run {
                OnlineTrackParcelable(
                        id,
                        length,
                        artist,
                        title,
                        mix,
                        accessibility,
                        content?.toContentParcelable(),
                        votes?.run {
                            TrackVotesParcelable(
                                    positive,
                                    negative,
                                    positiveFilter.run {
                                        BloomFilterParcelable(
                                                numBits,
                                                numHashes,
                                                seed,
                                                bits
                                        )
                                    },
                                    negativeFilter.run {
                                        BloomFilterParcelable(
                                                numBits,
                                                numHashes,
                                                seed,
                                                bits
                                        )
                                    }
                            )
                        },
                        images
                )
            }
            is OtherOnlineTrack -> this.run {
                OnlineTrackParcelable(
                        id,
                        length,
                        artist,
                        title,
                        mix,
                        accessibility,
                        content?.toContentParcelable(),
                        votes?.run {
                            TrackVotesParcelable(
                                    positive,
                                    negative,
                                    positiveFilter.run {
                                        BloomFilterParcelable(
                                                numBits,
                                                numHashes,
                                                seed,
                                                bits
                                        )
                                    },
                                    negativeFilter.run {
                                        BloomFilterParcelable(
                                                numBits,
                                                numHashes,
                                                seed,
                                                bits
                                        )
                                    }
                            )
                        },
                        images
                )
            }
            is OfflineTrack -> this.run {
                // Offline tracks carry only a reference to their channel or playlist, an id plus a
                // SyncType, not the content object itself.
                OfflineTrackParcelable(
                        id,
                        content.run {
                            SyncableContentIdParcelable(
                                    syncId = id,
                                    syncType = when (this) {
                                        is Channel -> SyncType.CHANNEL
                                        is Playlist -> SyncType.PLAYLIST
                                    }
                            )
                        },
                        length,
                        artist,
                        title,
                        audioUri,
                        imageUrl
                )
            }
            else -> {
                // describe() supplies the log text; the track is then dropped and null is
                // returned.
                Logger.d("Track.toParcelable", "unable to parcelize ${describe()}")
                null
            }
        }
