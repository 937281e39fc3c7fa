package app.playback4

import app.skip.model.SkipDecision
import org.joda.time.DateTime

/**
 * What a skip attempt leaves the skip control showing, and when the member's skip allowance
 * renews; expiresAt is null when no skip was counted.
 */
data class SkipUseCaseResult(
    val skipDecision: SkipDecision,
    val expiresAt: DateTime?,
)
