package featureflags;

import features.FeatureFlagsRepository;

/**
 * Hands the feature flags repository to a view model; variant tells which screen built it and
 * leaves the repository the same.
 */
public final class FeatureFlagUseCase {
    public final FeatureFlagsRepository featureFlagsRepository;
    public final int variant;

    public FeatureFlagUseCase(FeatureFlagsRepository featureFlagsRepository, int variant) {
        this.featureFlagsRepository = featureFlagsRepository;
        this.variant = variant;
    }
}
