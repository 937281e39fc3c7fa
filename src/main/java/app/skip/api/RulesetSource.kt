package app.skip.api

/**
 * Where the channel filters (the skip rulesets) come from; readers are handed the repository
 * behind it and cast it to what they use.
 */
interface RulesetSource
