package onboarding;

/**
 * Where the privacy settings screen stands. Observers switch on the ordinal: the toggles can be
 * changed only while INCOMPLETE or COMPLETED, saving is offered only when COMPLETED, and SAVING
 * and SAVED each show their own label on the save button. The privacy settings dialog observes
 * the same live value as its DataPreferencesState, where these change none of its toggles.
 */
public enum PrivacyLoadState implements datapreferences.DataPreferencesState {
    LOADING,
    INCOMPLETE,
    COMPLETED,
    SAVING,
    SAVED
}
