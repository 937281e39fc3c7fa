/*
 * Loads ad rulesets from the API, converts them to models, keeps them in memory and answers
 * callers with the first mid-roll block whose network is "dfp". getRulesets serves the cache
 * whenever it exists and fetches only when it is empty. refreshRulesets fetches again unless the
 * cache exists and was stamped by a fetch less than 60 minutes ago. Both methods share
 * cachedRulesets, but only refreshRulesets sets lastFetched.
 */
package app.ads2

import ads.AdBlock
import ads.AdPosition
import ads.AdRuleset
import ads.RulesetsRepository
import api.trackvotes.CombinedApi as ObreZoApi
import app.playback2.AndroidBuildInfo
import java.util.ArrayList
import logging.Logger2 as Logger
import app.util2.AppHelpers.toAdRulesetModel
import org.joda.time.Duration
import org.joda.time.Instant
import org.joda.time.Minutes
import app.result.Failure
import app.result.Result
import app.result.Success

class AdRulesetsRepositoryImpl(private val api: ObreZoApi, private val config: AndroidBuildInfo) : RulesetsRepository {
    companion object{
        private val cacheDuration: Duration = Minutes.minutes(60).toStandardDuration()

        private fun findDfpMidroll(rulesets: List<AdRuleset>): Result<AdBlock> {
            val blocks = rulesets.flatMap { it.blocks }
            return try {
                // first throws when nothing matches, including on an empty list, so a missing
                // block comes back as a Failure instead of an exception.
                Success(blocks.first { it.position == AdPosition.MIDROLL && it.network == "dfp" })
            } catch (e: Exception) {
                Failure(e)
            }
        }
    }
    private val logger = Logger("AdRulesetsRepositoryImpl")
    private var lastFetched:Instant? = null
    private var cachedRulesets: ArrayList<AdRuleset>? = null

    override suspend fun getRulesets(): Result<AdBlock> {
        // Cached data is returned whatever its age; expiry is checked only in refreshRulesets.
        cachedRulesets?.let { return findDfpMidroll(it) }
        logger.debug("Loading ad rulesets")
        val result = api.getAdRulesets(config.appName)
        if (result is Failure) {
            logger.error("Ad ruleset loading failed")
            return Failure(result.exception)
        }
        val rulesets = result.getOrNull()?.map { it.toAdRulesetModel() }
        // A successful result with no value leaves the cache null, so the next call fetches again.
        cachedRulesets = if (rulesets != null) ArrayList(rulesets) else null
        return findDfpMidroll(rulesets.orEmpty())
    }
    override suspend fun refreshRulesets() {
        // A cache filled by getRulesets has no lastFetched, so the first refresh after it still
        // fetches.
        if (cachedRulesets != null
            && lastFetched != null
            && lastFetched!!.plus(cacheDuration).isAfterNow
        ) {
            return
        }
        val result = api.getAdRulesets(config.appName)
        if(result is Success){
            logger.debug("Loaded ads rulesets successfully.")
            lastFetched = Instant.now()
            cachedRulesets = ArrayList(result.value.map{it.toAdRulesetModel()})
        }
        if (result is Failure) {
            logger.error("Problem loading ads rulesets.")
        }
    }
}
