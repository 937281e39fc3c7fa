/*
 * Turns skip API responses into domain models: the ruleset fetch maps text fields to enums and
 * fills a missing remaining count, while a skip is posted to one endpoint chosen by which id the
 * event carries.
 */
package app.player.sync

import api.trackvotes.CombinedApi as RadioApi
import app.timeout.DelayUnit
import app.result.Result
import app.skip.model.ListenerType
import app.skip.model.SkipEvent
import app.skip.model.SkipInfo
import app.skip.model.SkipRuleset
import app.skip.model.SkipRulesetKind
import com.obrezo.framework.networking.dataTransferObjects.SkipInfoDto
import com.obrezo.framework.networking.dataTransferObjects.SkipRulesetDto
import com.facebook.appevents.D
import network.unwrap

/** Repository centralizing skip-related API calls. */
public class SkipRepository(
  private val apiService: RadioApi,
) {

  /**
   * Matching ignores case; unknown listener types become GUEST and unknown units HOURS, so
   * unexpected text never fails the mapping, and both "month" and "months" give MONTHS.
   */
  public suspend fun fetchRuleset(): Result<SkipRuleset> =
    D { apiService.getActiveSkipRuleset().unwrap() }.map { dto ->
      val s =
        SkipRuleset(
            when (dto.listenerType.lowercase()) {
              "public" -> ListenerType.PUBLIC
              "premium" -> ListenerType.PREMIUM
              else -> ListenerType.GUEST
            },
            when (dto.unit.lowercase()) {
              "seconds" -> SkipRulesetKind.SECONDS
              "minutes" -> SkipRulesetKind.MINUTES
              "hours" -> SkipRulesetKind.HOURS
              "days" -> SkipRulesetKind.DAYS
              "weeks" -> SkipRulesetKind.WEEKS
              "month", "months" -> SkipRulesetKind.MONTHS
              "years" -> SkipRulesetKind.YEARS
              else -> SkipRulesetKind.HOURS
            },
          dto.windowDuration,
          dto.limit,
          dto.territories,
          dto.skipsRemaining,
          dto.expiresAt?.let { SkipRulesetDto.dateTimeFormatter.parseDateTime(it) },
        )
      // A null remaining count falls back to the limit: limit 5 with skipsRemaining null passes 5,
      // while a reported 0 is kept.
      SkipRuleset.withSkipsRemaining(s, s.skipsRemaining ?: s.limit)
    }

  public suspend fun fetchSkipInfo(event: SkipEvent): Result<SkipInfo> {
    // Ids are checked channel, playlist, event in that order, so an event with several posts only
    // to the channel; with none, zero skips and no expiry return without any API call.
    val result =
      when {
        event.channelId != null ->
          D(DelayUnit.TINY) { apiService.postChannelSkip(event.skippedAt, event.trackId, event.channelId).unwrap() }
        event.playlistId != null ->
          D(DelayUnit.TINY) { apiService.postPlaylistSkip(event.skippedAt, event.trackId, event.playlistId).unwrap() }
        event.eventId != null ->
          D(DelayUnit.TINY) { apiService.postEventSkip(event.skippedAt, event.trackId, event.eventId).unwrap() }
        else -> return Result.Success(SkipInfo(0, null))
      }
    return result.map { SkipInfo(it.skipsRemaining, it.expiresAt?.let { expiresAt -> SkipInfoDto.dateTimeFormatter.parseDateTime(expiresAt) }) }
  }
}
