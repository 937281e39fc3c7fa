package onboarding;

/**
 * The data preferences a member answers yes or no to. The view models set the consent field by
 * ordinal, so the order is that of ConsentState's fields.
 */
public enum PrivacyOption {
    NEWSLETTERS,
    MARKETING_AND_PROMOTIONS,
    PERSONALIZE_ADS
}
