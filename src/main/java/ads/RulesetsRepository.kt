package ads

import app.result.Result

/** The ad rulesets the app fetches from the API, kept between calls. */
interface RulesetsRepository {
    /** The midroll ad block of the rulesets, fetched first if none are held yet. */
    suspend fun getRulesets(): Result<AdBlock>

    /** Fetches the rulesets again once the held ones are old. */
    suspend fun refreshRulesets()
}
