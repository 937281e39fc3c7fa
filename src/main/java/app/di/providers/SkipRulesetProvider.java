package app.di.providers;

import javax.inject.Provider;

import app.skip.model.SkipRuleset;

/**
 * Hands out the skip ruleset that applies now; the player view model keeps one for the skip
 * button's state.
 */
public interface SkipRulesetProvider extends Provider<SkipRuleset> {
}
