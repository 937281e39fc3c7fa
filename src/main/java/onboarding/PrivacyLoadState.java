package onboarding;

/**
 * Where the privacy settings screen stands. Observers switch on the ordinal: the toggles can be
 * changed only while INCOMPLETE or COMPLETED, saving is offered only when COMPLETED, and SAVING
 * and SAVED each show their own label on the save button.
 */
public enum PrivacyLoadState {
    LOADING,
    INCOMPLETE,
    COMPLETED,
    SAVING,
    SAVED
}
