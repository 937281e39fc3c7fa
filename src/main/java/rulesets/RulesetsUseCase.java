package rulesets;

import ads.RulesetsRepository;

/**
 * Hands the ad rulesets repository to the main view model, which refreshes the rulesets once
 * premium is known to be active.
 */
public final class RulesetsUseCase {
    public final RulesetsRepository rulesetsRepository;

    public RulesetsUseCase(RulesetsRepository rulesetsRepository) {
        this.rulesetsRepository = rulesetsRepository;
    }
}
