/*
 * Models an audio performance event sent as JSON: an event name plus a nested payload describing
 * the track, its optional channel and playlist, the action taken, two timestamps and when the
 * event was recorded. Both the outer class and PayloadDto are value types whose equals, hashCode
 * and toString cover every field, and both are marked for Moshi code generation. The @Json
 * annotations on the PayloadDto constructor map each parameter to its snake_case key; action
 * carries none and so uses its own name. In PayloadDto, trackId, eventTimestamp and recordedAt are
 * primitives, while the other seven fields may be null.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

import app.core2.CodeUtils;

@JsonClass(generateAdapter = true)
public final class AudioPerformanceEventDto {

    /**
     * May be null, since the outer JSON adapter accepts a missing or null event.
     */
    public final String event;

    /**
     * Also nullable, so an event with no payload is still a valid value.
     */
    public final PayloadDto payload;

    @JsonClass(generateAdapter = true)
    public static final class PayloadDto {

        public final String appVersion;

        public final String audioToken;

        public final long trackId;

        public final Long channelId;

        public final Long playlistId;

        public final String contentPurpose;

        public final String action;

        /**
         * Stored as a primitive float, unlike destinationTimestamp, which is boxed so that it can
         * be null.
         */
        public final float eventTimestamp;

        public final Float destinationTimestamp;

        public final long recordedAt;

        public PayloadDto(@Json(name = "app_version") String appVersion, @Json(name = "audio_token") String audioToken, @Json(name = "track_id") long trackId, @Json(name = "channel_id") Long channelId, @Json(name = "playlist_id") Long playlistId, @Json(name = "content_purpose") String contentPurpose, String action, @Json(name = "event_timestamp") float eventTimestamp, @Json(name = "destination_timestamp") Float destinationTimestamp, @Json(name = "recorded_at") long recordedAt) {
            this.appVersion = appVersion;
            this.audioToken = audioToken;
            this.trackId = trackId;
            this.channelId = channelId;
            this.playlistId = playlistId;
            this.contentPurpose = contentPurpose;
            this.action = action;
            this.eventTimestamp = eventTimestamp;
            this.destinationTimestamp = destinationTimestamp;
            this.recordedAt = recordedAt;
        }

        /**
         * Builds a new instance from all ten arguments. Nothing is taken from this instance, so
         * every field, including unchanged ones, must be passed.
         */
        public final PayloadDto copy(@Json(name = "app_version") String appVersion, @Json(name = "audio_token") String audioToken, @Json(name = "track_id") long trackId, @Json(name = "channel_id") Long channelId, @Json(name = "playlist_id") Long playlistId, @Json(name = "content_purpose") String contentPurpose, String action, @Json(name = "event_timestamp") float eventTimestamp, @Json(name = "destination_timestamp") Float destinationTimestamp, @Json(name = "recorded_at") long recordedAt) {
            return new PayloadDto(appVersion, audioToken, trackId, channelId, playlistId, contentPurpose, action, eventTimestamp, destinationTimestamp, recordedAt);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PayloadDto)) {
                return false;
            }
            PayloadDto payloadDto = (PayloadDto) obj;
            if (!Intrinsics.areEqual(this.appVersion, payloadDto.appVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.audioToken, payloadDto.audioToken)) {
                return false;
            }
            if (this.trackId != payloadDto.trackId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.channelId, payloadDto.channelId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.playlistId, payloadDto.playlistId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentPurpose, payloadDto.contentPurpose)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.action, payloadDto.action)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches how the boxed destinationTimestamp compares through Float.equals.
            if (Float.compare(this.eventTimestamp, payloadDto.eventTimestamp) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.destinationTimestamp, payloadDto.destinationTimestamp)) {
                return false;
            }
            if (this.recordedAt != payloadDto.recordedAt) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order with the usual multiply-by-31 scheme, with a null
         * field contributing 0.
         */
        public final int hashCode() {
            int emptyHash = 0;
            String appVersion = this.appVersion;
            int afterAppVersion = (appVersion == null ? 0 : appVersion.hashCode()) * 31;
            String audioToken = this.audioToken;
            int afterAudioToken = (afterAppVersion + (audioToken == null ? 0 : audioToken.hashCode())) * 31;
            long trackId = this.trackId;
            // A long is folded to an int by XORing its high and low halves; for trackId =
            // 4294967301 (2^32 + 5) this gives 5 ^ 1 = 4.
            int afterTrackId = (afterAudioToken + ((int) (trackId ^ (trackId >>> 32)))) * 31;
            Long channelId = this.channelId;
            int afterChannelId = (afterTrackId + (channelId == null ? 0 : channelId.hashCode())) * 31;
            Long playlistId = this.playlistId;
            int afterPlaylistId = (afterChannelId + (playlistId == null ? 0 : playlistId.hashCode())) * 31;
            String contentPurpose = this.contentPurpose;
            int afterContentPurpose = (afterPlaylistId + (contentPurpose == null ? 0 : contentPurpose.hashCode())) * 31;
            String action = this.action;
            // The eventTimestamp contribution is combined with the running total through
            // CodeUtils.hashCombine before destinationTimestamp is added.
            int afterDestinationTimestamp = (CodeUtils.hashCombine(this.eventTimestamp, (afterContentPurpose + (action == null ? 0 : action.hashCode())) * 31, 31) + (this.destinationTimestamp == null ? emptyHash : this.destinationTimestamp.hashCode())) * 31;
            long recordedAt = this.recordedAt;
            return afterDestinationTimestamp + ((int) (recordedAt ^ (recordedAt >>> 32)));
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("PayloadDto(appVersion=").append(this.appVersion).append(", audioToken=").append(this.audioToken).append(", trackId=").append(this.trackId).append(", channelId=").append(this.channelId).append(", playlistId=").append(this.playlistId).append(", contentPurpose=").append(this.contentPurpose).append(", action=").append(this.action).append(", eventTimestamp=").append(this.eventTimestamp).append(", destinationTimestamp=").append(this.destinationTimestamp).append(", recordedAt=");
            return HashUtils.appendLongAndEnd(this.recordedAt, ")", builder);
        }
    }

    public AudioPerformanceEventDto(String event, PayloadDto payload) {
        this.event = event;
        this.payload = payload;
    }

    /**
     * Two events are equal when their event strings and payloads are both equal, where a null
     * matches only a null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioPerformanceEventDto)) {
            return false;
        }
        AudioPerformanceEventDto audioPerformanceEventDto = (AudioPerformanceEventDto) obj;
        if (!Intrinsics.areEqual(this.event, audioPerformanceEventDto.event)) {
            return false;
        }
        if (Intrinsics.areEqual(this.payload, audioPerformanceEventDto.payload)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String event = this.event;
        // The hash is the event hash times 31 plus the payload hash, with null counting as 0, so
        // an event with both fields null hashes to 0.
        return (this.payload == null ? 0 : this.payload.hashCode()) + ((event == null ? 0 : event.hashCode()) * 31);
    }

    public final String toString() {
        return "AudioPerformanceEventDto(event=" + this.event + ", payload=" + this.payload + ")";
    }
}
