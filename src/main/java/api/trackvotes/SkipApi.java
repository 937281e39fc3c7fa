package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.AdRulesetDto;
import com.obrezo.framework.networking.dataTransferObjects.SkipInfoDto;
import com.obrezo.framework.networking.dataTransferObjects.SkipRulesetDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface SkipApi {

    /**
     * Takes no parameters.
     */
    @Te.f_2("skip_rulesets/active")
    Object getActiveSkipRuleset(
            Continuation<? super Result<SkipRulesetDto>> continuation
    );

    /**
     * Three skip kinds share one endpoint; the id field name picks the source.
     */
    @Te.e_2
    @Te.o_2("skip_events")
    Object postPlaylistSkip(
            @Te.c_2("skipped_at") long skippedAtMs,
            @Te.c_2("track_id") long trackId,
            @Te.c_2("playlist_id") long playlistId,
            Continuation<? super Result<SkipInfoDto>> continuation
    );

    @Te.e_2
    @Te.o_2("skip_events")
    Object postChannelSkip(
            @Te.c_2("skipped_at") long skippedAtMs,
            @Te.c_2("track_id") long trackId,
            @Te.c_2("channel_id") long channelId,
            Continuation<? super Result<SkipInfoDto>> continuation
    );

    @Te.e_2
    @Te.o_2("skip_events")
    Object postEventSkip(
            @Te.c_2("skipped_at") long skippedAtMs,
            @Te.c_2("track_id") long trackId,
            @Te.c_2("event_id") long eventId,
            Continuation<? super Result<SkipInfoDto>> continuation
    );

    /**
     * Device type is a path segment.
     */
    @Te.f_2("ads/{device_type}")
    Object getAdRulesets(
            @Te.s_2("device_type") String deviceType,
            Continuation<? super Result<? extends List<AdRulesetDto>>> continuation
    );
}
