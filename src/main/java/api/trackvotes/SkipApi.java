/*
 * Reads the active skip ruleset and the ad rulesets for a device type, and reports track skips.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.AdRulesetDto;
import com.obrezo.framework.networking.dataTransferObjects.SkipInfoDto;
import com.obrezo.framework.networking.dataTransferObjects.SkipRulesetDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SkipApi {

    @GET("skip_rulesets/active")
    Object getActiveSkipRuleset(
            Continuation<? super Result<SkipRulesetDto>> continuation
    );

    /**
     * The three skip posts share skip_events and the form fields skipped_at and track_id. The
     * third field, playlist_id, channel_id or event_id, names the source of the skip.
     */
    @FormUrlEncoded
    @POST("skip_events")
    Object postPlaylistSkip(
            @Field("skipped_at") long skippedAtMs,
            @Field("track_id") long trackId,
            @Field("playlist_id") long playlistId,
            Continuation<? super Result<SkipInfoDto>> continuation
    );

    /**
     * Example: skippedAtMs 1000, track 3 and channel 4 send
     * skipped_at=1000&track_id=3&channel_id=4 as the form body.
     */
    @FormUrlEncoded
    @POST("skip_events")
    Object postChannelSkip(
            @Field("skipped_at") long skippedAtMs,
            @Field("track_id") long trackId,
            @Field("channel_id") long channelId,
            Continuation<? super Result<SkipInfoDto>> continuation
    );

    @FormUrlEncoded
    @POST("skip_events")
    Object postEventSkip(
            @Field("skipped_at") long skippedAtMs,
            @Field("track_id") long trackId,
            @Field("event_id") long eventId,
            Continuation<? super Result<SkipInfoDto>> continuation
    );

    /**
     * deviceType fills the path segment, and the AdRulesetDto list comes back through Result.
     */
    @GET("ads/{device_type}")
    Object getAdRulesets(
            @Path("device_type") String deviceType,
            Continuation<? super Result<? extends List<AdRulesetDto>>> continuation
    );
}
