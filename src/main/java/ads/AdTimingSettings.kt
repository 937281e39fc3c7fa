/*
 * Reads ad timing values from the rulesets and network settings repositories and wraps each in a
 * Result. Network-setting loaders fail when a value is missing or not a whole number, and ruleset
 * loaders pass repository failures through unchanged. The methods share no state and can be called
 * in any order.
 */
package ads

import app.result.Failure
import app.result.Result
import app.result.Success
import app.network.NetworkSettingsRepository
import org.joda.time.Duration

internal class AdTimingSettings(
	private val rulesetsRepository: RulesetsRepository,
	private val networkSettingsRepository: NetworkSettingsRepository,
) {
	/**
	 * Succeeds with minimumInterval as a Duration. A null interval becomes a Failure even though
	 * the rulesets loaded.
	 */
	suspend fun loadAdTiming(): Result<Duration> {
		val adBlockSettingsResult = rulesetsRepository.getRulesets()
		return when(adBlockSettingsResult) {
			is Success -> {
				adBlockSettingsResult.value.minimumInterval?.toStandardDuration()?.let {
					Success(it)
				} ?: Failure(IllegalStateException("Missing one or more network settings to determine ad timing (might still be loading)"))
			}
			is Failure -> Failure(adBlockSettingsResult.exception)
		}
	}

	suspend fun loadAdRepeatCap(): Result<Duration> {
		// Parses the text as whole minutes, so "5" gives 300,000 ms. A missing value, or text that
		// is not a whole number such as "5m", gives a Failure.
		return networkSettingsRepository.getQualityName("ad_repeat_cap")
			?.toLongOrNull()
			?.let { cap ->
				Success(Duration.standardMinutes(cap))
			}
			?: Failure(IllegalStateException("Missing ad repeat cap."))
	}

	suspend fun loadInterruptibleGracePeriod(): Result<Duration> {
		// Parses the text as whole seconds, so "30" gives 30,000 ms.
		return networkSettingsRepository.getQualityName("interruptible_track_grace_period")
			?.toLongOrNull()
			?.let { seconds ->
				Success(Duration.standardSeconds(seconds))
			}
			?: Failure(IllegalStateException("Missing interruptible grace period."))
	}

	suspend fun loadInterruptibleTrackLength(): Result<Duration> {
		// Uses the same seconds parsing as the grace period.
		return networkSettingsRepository.getQualityName("interruptible_track_length")
			?.toLongOrNull()
			?.let { seconds ->
				Success(Duration.standardSeconds(seconds))
			}
			?: Failure(IllegalStateException("Missing interruptible track length."))
	}

	suspend fun loadAdMaxDuration(): Result<Long> {
		val adBlockSettingsResult = rulesetsRepository.getRulesets()
		return when(adBlockSettingsResult) {
			is Success -> {
				val minimumAccountAgeDuration = adBlockSettingsResult.value.minimumAccountAge?.toStandardDuration()
				// A null minimumAccountAge gives Success(0) rather than a Failure, so this call
				// fails only when loading the rulesets fails.
				Success(minimumAccountAgeDuration?.millis ?: 0)
			}
			is Failure -> Failure(adBlockSettingsResult.exception)
		}
	}
}
