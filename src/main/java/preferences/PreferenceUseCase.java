package preferences;

import actions.RepositoryAction;

/** The preferences use case that the premium upsell tour's view model is given. */
public final class PreferenceUseCase {
    public final RepositoryAction action;

    public PreferenceUseCase(RepositoryAction action) {
        this.action = action;
    }
}
