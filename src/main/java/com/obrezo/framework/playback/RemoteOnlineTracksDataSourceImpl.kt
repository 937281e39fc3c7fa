/*
 * Nests a PlaybackError subtype for invalid scheduled event start times.
 */
package com.obrezo.framework.playback

import com.obrezo.domain.playback.errors.PlaybackError

internal class RemoteOnlineTracksDataSourceImpl {
  class InvalidScheduledEventStartTimeError : PlaybackError()
}
